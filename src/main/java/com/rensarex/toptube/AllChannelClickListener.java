/*
 * Opens the category channel screen for all channels when its drawer item is clicked, after
 * setting the shared title to the all-channels label.
 */
package com.rensarex.toptube;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.youtubermoa.R;

final class AllChannelClickListener implements Drawer.OnDrawerItemClickListener {

    final AllCategoryListObserver owner;

    AllChannelClickListener(AllCategoryListObserver owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        AppActivity.getViewModel(owner.activity).setChannelTitle(owner.activity.getString(R.string.label_all_youtuber));
        Bundle bundle = new Bundle();
        // This item passes an empty topic id array under this key.
        bundle.putStringArray("EXTRA_TOPIC_ID_LIST", new String[0]);
        AppActivity.getNavController(owner.activity).navigate(R.id.categoryChannel, bundle);
        // Returning false leaves the click unconsumed, so the drawer library still applies its
        // default handling.
        return false;
    }
}
