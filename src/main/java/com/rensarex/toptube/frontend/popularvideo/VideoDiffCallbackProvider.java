/*
 * Holds one stateless VideoDiffCallback, shared by every VideoListAdapter.
 */
package com.rensarex.toptube.frontend.popularvideo;

public final class VideoDiffCallbackProvider {
    private static final VideoDiffCallback callback = new VideoDiffCallback();

    public static final VideoDiffCallback getCallback() {
        return callback;
    }
}
