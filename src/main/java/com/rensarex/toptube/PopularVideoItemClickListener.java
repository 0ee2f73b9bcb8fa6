/*
 * Handles the popular video drawer item: it sets the shared title to the popular video label,
 * navigates to that screen, logs the clicked position and leaves the click unconsumed.
 */
package com.rensarex.toptube;

import timber.log.Timber;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.youtubermoa.R;

final class PopularVideoItemClickListener implements Drawer.OnDrawerItemClickListener {

    final AppActivity activity;

    PopularVideoItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        AppActivity.getViewModel(activity).setChannelTitle(activity.getString(R.string.label_popular_video));
        // Navigates without arguments, unlike the category items, which pass a bundle.
        AppActivity.getNavController(activity).navigate(R.id.popularVideo);

        Timber.d("onDrawerItemClick " + position);
        return false;
    }
}
