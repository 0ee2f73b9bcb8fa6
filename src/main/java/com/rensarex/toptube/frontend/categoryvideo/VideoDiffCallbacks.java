/*
 * Keeps one VideoDiffCallback; since it holds no state, every adapter can share it.
 */
package com.rensarex.toptube.frontend.categoryvideo;

public final class VideoDiffCallbacks {

    private static final VideoDiffCallback INSTANCE = new VideoDiffCallback();

    public static final VideoDiffCallback getInstance() {
        return INSTANCE;
    }

}
