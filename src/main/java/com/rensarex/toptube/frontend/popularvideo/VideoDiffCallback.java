package com.rensarex.toptube.frontend.popularvideo;

import androidx.recyclerview.widget.t;

import com.google.api.services.youtube.model.Video;

import e.d.b.i;

public final class VideoDiffCallback extends t.c_2<Video> {
    VideoDiffCallback() {
    }

    @Override
    public boolean a(Video video, Video video2) {
        i.b(video, "oldItem");
        i.b(video2, "newItem");
        return i.a(video, video2);
    }

    @Override
    public boolean b(Video video, Video video2) {
        i.b(video, "oldItem");
        i.b(video2, "newItem");
        return video == video2;
    }
}
