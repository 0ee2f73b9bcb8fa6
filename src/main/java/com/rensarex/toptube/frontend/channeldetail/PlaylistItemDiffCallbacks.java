/*
 * Holds one stateless diff callback that every adapter shares, so none has to create its own.
 */
package com.rensarex.toptube.frontend.channeldetail;

public final class PlaylistItemDiffCallbacks {

    private static final PlaylistItemDiffCallback diffCallback = new PlaylistItemDiffCallback();

    public static final PlaylistItemDiffCallback getDiffCallback() {
        return diffCallback;
    }

}
