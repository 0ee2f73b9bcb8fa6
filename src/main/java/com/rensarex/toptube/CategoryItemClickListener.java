package com.rensarex.toptube;

import android.os.Bundle;
import android.view.View;

import com.google.api.services.youtube.model.VideoCategory;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.rensarex.youtubermoa.R;

// Opens the channels of one channel category: those whose YouTube topics belong to the category.
final class CategoryItemClickListener implements Drawer.OnDrawerItemClickListener {

    final VideoCategory category;
    final AllCategoryListObserver owner;

    CategoryItemClickListener(VideoCategory category, AllCategoryListObserver owner) {
        this.category = category;
        this.owner = owner;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        // The title is set before navigating so that the destination listener stores it with the
        // new back-stack entry.
        AppActivity.getViewModel(owner.activity).setChannelTitle(category.getSnippet().getTitle());
        Bundle bundle = new Bundle();
        bundle.putStringArray("EXTRA_TOPIC_ID_LIST", topicIdsOf(category.getId()));
        AppActivity.getNavController(owner.activity).navigate(R.id.categoryChannel, bundle);
        // Returning false lets the drawer handle the click as usual.
        return false;
    }

    // The YouTube topic ids (Freebase mids) of the categories that CategoryFilterConsumer keeps.
    static String[] topicIdsOf(String categoryId) {
        // An id not listed gives an empty array, so the screen gets no topic ids.
        switch (categoryId) {
            case "10": return new String[]{"/m/04rlf"};   // Music
            case "17": return new String[]{"/m/06ntj"};   // Sports
            case "20": return new String[]{"/m/0bzvm2"};  // Gaming
            case "24": return new String[]{"/m/02jjt"};   // Entertainment
            case "26": return new String[]{"/m/019_rr"};  // Lifestyle (Howto & Style)
            default: return new String[0];
        }
    }
}
