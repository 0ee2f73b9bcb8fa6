package com.rensarex.toptube.frontend.popularvideo;

import androidx.recyclerview.widget.DiffUtil;

import com.google.api.services.youtube.model.Video;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDiffCallback extends DiffUtil.ItemCallback<Video> {
    VideoDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Video video, Video video2) {
        Intrinsics.checkParameterIsNotNull(video, "oldItem");
        Intrinsics.checkParameterIsNotNull(video2, "newItem");
        return Intrinsics.areEqual(video, video2);
    }

    @Override
    public boolean areItemsTheSame(Video video, Video video2) {
        Intrinsics.checkParameterIsNotNull(video, "oldItem");
        Intrinsics.checkParameterIsNotNull(video2, "newItem");
        return video == video2;
    }
}
