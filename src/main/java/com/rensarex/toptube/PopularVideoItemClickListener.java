package com.rensarex.toptube;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.youtubermoa.R;

final class PopularVideoItemClickListener implements c.c.c.b_2.a_2 {

    final AppActivity activity;

    PopularVideoItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(View v, int position, c.c.c.d.a.c_2<Object, RecyclerView.v> item) {
        AppActivity.getViewModel(activity).setChannelTitle(activity.getString(R.string.label_popular_video));
        AppActivity.getNavController(activity).b(R.id.popularVideo);

        h.a.b_2.a("onDrawerItemClick " + position);
        return false;
    }
}
