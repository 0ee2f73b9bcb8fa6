/*
 * Opens the category video screen for one category when its drawer item is clicked. It sets the
 * shared title to the category title and passes the category id in the bundle.
 */
package com.rensarex.toptube;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategorySnippet;
import com.rensarex.youtubermoa.R;

import java.util.ArrayList;

final class CategoryVideoClickListener implements Drawer.OnDrawerItemClickListener {

    final VideoCategory category;
    final CategoryListObserver owner;
    final ArrayList list;

    CategoryVideoClickListener(VideoCategory category, CategoryListObserver owner, ArrayList list) {
        this.category = category;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        AppViewModel viewModel = AppActivity.getViewModel(owner.activity);
        VideoCategorySnippet snippet = category.getSnippet();
        // These checks throw before any state changes if the snippet or its title is null, so the
        // title is never set to null.
        Intrinsics.checkExpressionValueIsNotNull(snippet, "videoCategory.snippet");
        String title = snippet.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "videoCategory.snippet.title");
        viewModel.setChannelTitle(title);
        Bundle bundle = new Bundle();
        // A null id is stored as it is, since Bundle accepts null values.
        bundle.putString("EXTRA_VIDEO_CATEGORY_ID", category.getId());
        AppActivity.getNavController(owner.activity).navigate(R.id.categoryVideo, bundle);
        // False leaves the click unconsumed, so the drawer library's default handling still runs.
        return false;
    }
}
