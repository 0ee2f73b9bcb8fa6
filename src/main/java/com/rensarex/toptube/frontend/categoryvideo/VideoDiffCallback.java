package com.rensarex.toptube.frontend.categoryvideo;

import androidx.recyclerview.widget.t;

import com.google.api.services.youtube.model.Video;

public final class VideoDiffCallback
extends t.c_2<Video> {
@Override
public boolean a(Video oldItem, Video newItem) {
    e.d.b.i.b(oldItem, "oldItem");
    e.d.b.i.b(newItem, "newItem");
    return e.d.b.i.a(oldItem, newItem);
}

@Override
public boolean b(Video oldItem, Video newItem) {
    e.d.b.i.b(oldItem, "oldItem");
    e.d.b.i.b(newItem, "newItem");
    return oldItem == newItem;
}

VideoDiffCallback() {}
}
