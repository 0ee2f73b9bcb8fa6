/*
 * Reads the region's curated channel ids and blocks the calling thread on each Firestore read, so
 * it must be called off the main thread. The default document is read only when the region's
 * document does not exist.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The curated channel ids for the region: Firestore curated_channels/{regionCode}, field
 * "channelIds"; a region without its own list gets curated_channels/default.
 */
final class CachedChannelListLoader implements Callable<List<String>> {
    final ChannelListCacheFallback fallback;

    CachedChannelListLoader(ChannelListCacheFallback fallback) {
        this.fallback = fallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> call() throws Exception {
        CollectionReference curated = FirestoreChannelRepository.getFirestore(this.fallback.repository)
                .collection("curated_channels");
        DocumentSnapshot document = Tasks.await(curated.document(this.fallback.regionCode).get());
        if (!document.exists()) {
            // A region document that exists but has no channelIds field does not fall back to the
            // default; it gives the empty list below.
            document = Tasks.await(curated.document("default").get());
        }
        List<String> channelIds = (List<String>) document.get("channelIds");
        return channelIds == null ? Collections.<String>emptyList() : channelIds;
    }
}
