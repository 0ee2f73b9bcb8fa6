package com.rensarex.toptube.youtube.repository;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.paging.SubscriptionDataSource.SubscriptionDataSourceFactory;

import java.util.concurrent.Callable;

final class SubscriptionsPageFactory implements Callable {
    final SubscriptionRepositoryImpl repository;
    final int pageSize;
    final GoogleAccountCredential credential;

    SubscriptionsPageFactory(SubscriptionRepositoryImpl repository,int pageSize, GoogleAccountCredential credential) {
        this.repository = repository;
        this.pageSize=pageSize;
        this.credential = credential;
    }

    @Override
    public final d.c.o<b.n.p<Subscription>> call() {
        b.n.p.d_2.a_2 config1 = new b.n.p.d_2.a_2();
        config1.a(pageSize);
        config1.b(pageSize);
        config1.a(true);
        b.n.p.d_2 config = config1.a();
        b.n.y pagedListBuilder=new b.n.y<>(new SubscriptionDataSourceFactory(SubscriptionRepositoryImpl.getYouTubeApi(this.repository), this.credential), config);
        pagedListBuilder.a(d.c.h.b_2.b());
        pagedListBuilder.b(d.c.a.b.b_2.a());
        return pagedListBuilder.a().b(d.c.h.b_2.b());
    }
}
