package com.rensarex.toptube.frontend.popularvideo;

import androidx.lifecycle.o;

import com.google.api.services.youtube.model.Video;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import core.android.device.util.LocaleUtil;

import d.c.v;

import e.d.b.i;

import java.util.List;
import java.util.Locale;

final class VideoListLoader extends e.d.b.j<o<List<? extends Video>>> implements e.d.a.a_2<o<List<? extends Video>>> {
    final PopularVideoViewModel viewModel;
    final YouTubeRepository repository;

    VideoListLoader(PopularVideoViewModel popularVideoViewModel, YouTubeRepository videoRepository) {
        super(0);
        this.viewModel = popularVideoViewModel;
        this.repository = videoRepository;
    }

    @Override
    public final o<List<? extends Video>> b() {
        o<List<? extends Video>> oVar = new o<>();
        this.viewModel.setLoading(true);
        AutoDisposeViewModel viewModel2 = this.viewModel;
        v<List<Video>> popularVideos = this.repository.fetchVideos(LocaleUtil.toIso2Country(Locale.getDefault().getISO3Country()), 50).a(d.c.a.b.b_2.a());
        i.a((Object) popularVideos, "videoRepository.observeP\u2026dSchedulers.mainThread())");
        viewModel2.bindUntilCleared(popularVideos).a(new VideosLoadedConsumer(this, oVar), new VideosErrorConsumer(this, oVar));
        return oVar;
    }
}
