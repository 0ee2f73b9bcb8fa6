package com.rensarex.toptube.youtube.repository;

import java.util.List;

final class ChannelIdsToObservable<T, R> implements d.c.d.h_2<List<String>, d.c.o<String>> {

    @Override
    public final d.c.o<String> apply(List<String> it) {
        return d.c.o.a(it);
    }
    public static final ChannelIdsToObservable INSTANCE=new ChannelIdsToObservable();
}
