package com.rensarex.toptube.frontend.channeldetail;

import com.google.api.services.youtube.model.Channel;

import io.reactivex.functions.Function;

// The id of the channel's uploads playlist, for a request that lacks it.
final class UploadsPlaylistMapper implements Function<Channel, String> {
    public static final UploadsPlaylistMapper INSTANCE = new UploadsPlaylistMapper();

    @Override
    public final String apply(Channel channel) {
        // A missing contentDetails or relatedPlaylists throws NullPointerException, and the stream
        // fails.
        return channel.getContentDetails().getRelatedPlaylists().getUploads();
    }
}
