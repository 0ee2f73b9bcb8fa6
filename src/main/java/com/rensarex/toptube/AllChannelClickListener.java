package com.rensarex.toptube;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.youtubermoa.R;

final class AllChannelClickListener implements c.c.c.b_2.a_2 {

    final AllCategoryListObserver activity;

    AllChannelClickListener(AllCategoryListObserver activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(View v, int position, c.c.c.d.a.c_2<Object, RecyclerView.v> item) {
        AppActivity.getViewModel(activity.activity).setChannelTitle(activity.activity.getString(R.string.label_all_youtuber));
        Bundle bundle = new Bundle();
        bundle.putStringArray("EXTRA_TOPIC_ID_LIST", new String[0]);
        AppActivity.getNavController(activity.activity).a(R.id.categoryChannel, bundle);
        return false;
    }
}
