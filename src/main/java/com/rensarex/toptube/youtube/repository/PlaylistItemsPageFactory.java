package com.rensarex.toptube.youtube.repository;

import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.toptube.paging.PlaylistItemDataSource.PlaylistItemDataSourceFactory;

import java.util.concurrent.Callable;

final class PlaylistItemsPageFactory implements Callable {
    final YouTubeRepositoryImpl repository;
    final int pageSize;
    final String playlistId;

    PlaylistItemsPageFactory(YouTubeRepositoryImpl repository, int pageSize,String playlistId) {
        this.repository = repository;
        this.pageSize=pageSize;
        this.playlistId = playlistId;
    }

    @Override
    public final d.c.o<b.n.p<PlaylistItem>> call() {
        b.n.p.d_2.a_2 config1 = new b.n.p.d_2.a_2();
        config1.a(pageSize);
        config1.b(pageSize);
        config1.a(true);

        b.n.p.d_2 config = config1.a();
        b.n.y pagedListBuilder=new b.n.y<>(new PlaylistItemDataSourceFactory(YouTubeRepositoryImpl.getYouTubeApi(this.repository), this.playlistId), config);
        pagedListBuilder.a(d.c.h.b_2.b());
        pagedListBuilder.b(d.c.a.b.b_2.a());
        return pagedListBuilder.a().b(d.c.h.b_2.b());
    }
}
