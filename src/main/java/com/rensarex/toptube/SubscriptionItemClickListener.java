/*
 * Gates the subscription screen on sign-in: signed-in users go there, and anyone else gets a
 * sign-in dialog built with the shared view model.
 */
package com.rensarex.toptube;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.toptube.subscribe.SubscriptionDialogs;
import com.rensarex.youtubermoa.R;

final class SubscriptionItemClickListener implements Drawer.OnDrawerItemClickListener {

    final AppActivity activity;

    SubscriptionItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        // Boolean.TRUE.equals treats a null or unset status as signed out, so the dialog shows
        // instead of the call throwing.
        if (Boolean.TRUE.equals(AppActivity.getViewModel(activity).isSignedIn().getValue())) {
            AppActivity.getNavController(activity).navigate(R.id.subscription);
        } else {
            SubscriptionDialogs.instance.createSignInDialog(activity, AppActivity.getViewModel(activity)).show();
        }
        return false;
    }
}
