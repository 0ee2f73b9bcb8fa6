/*
 * Reads a region's cached channel list from Firestore and blocks the calling thread until the read
 * finishes. It then parses each stored JSON string back into a Channel.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.android.gms.tasks.Tasks;
import com.google.api.services.youtube.model.Channel;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The region's cached channel list: Firestore channel_cache/{regionCode}, field "channels" (the
 * channels' API JSON). Empty when nothing is cached.
 */
final class FirestoreChannelListLoader implements Callable<List<Channel>> {
    final FirestoreChannelRepository repository;
    final String regionCode;

    FirestoreChannelListLoader(FirestoreChannelRepository repository, String regionCode) {
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public List<Channel> call() throws Exception {
        DocumentSnapshot document = Tasks.await(FirestoreChannelRepository.getFirestore(this.repository)
                .collection("channel_cache").document(this.regionCode).get());
        List<?> channels = (List<?>) document.get("channels");
        // A document that does not exist has no fields, so get returns null and the result is the
        // empty list. A stored element that is not a String fails inside fromJson.
        return channels == null ? Collections.<Channel>emptyList() : CacheJson.fromJson(channels, Channel.class);
    }
}
