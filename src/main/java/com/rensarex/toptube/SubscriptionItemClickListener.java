package com.rensarex.toptube;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.subscribe.SubscriptionDialogs;
import com.rensarex.youtubermoa.R;

final class SubscriptionItemClickListener implements c.c.c.b_2.a_2 {

    final AppActivity activity;

    SubscriptionItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(View v, int position, c.c.c.d.a.c_2<Object, RecyclerView.v> item) {
        if (Boolean.TRUE.equals(AppActivity.getViewModel(activity).isSignedIn().a())) {
            AppActivity.getNavController(activity).b(R.id.subscription);
        } else {
            SubscriptionDialogs.INSTANCE.createSignInDialog(activity, AppActivity.getViewModel(activity)).show();
        }
        return false;
    }
}
