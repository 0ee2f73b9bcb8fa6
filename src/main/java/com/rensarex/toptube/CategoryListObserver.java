package com.rensarex.toptube;

import androidx.lifecycle.Observer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.youtubermoa.R;

import java.util.ArrayList;
import java.util.List;

final class CategoryListObserver implements Observer {

    final DrawerBuilder builder;
    final AppActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object o) {
        List<VideoCategory> it = (List<VideoCategory>) o;

        ArrayList items = new ArrayList();
        for (VideoCategory videoCategory : it) {
            BaseDrawerItem categoryItem = AppActivity.createItem(activity, new SecondaryDrawerItem());
            categoryItem.withName(videoCategory.getSnippet().getTitle());
            AbstractDrawerItem categoryEntry = (SecondaryDrawerItem) categoryItem;
            categoryEntry.withSelectable(true);
            categoryEntry.withOnDrawerItemClickListener(new CategoryVideoClickListener(videoCategory, this, items));
            items.add(categoryEntry);
        }
        BaseDrawerItem groupItem = AppActivity.createItem(activity, new ExpandableDrawerItem());
        groupItem.withName(R.string.label_video_category);
        AbstractDrawerItem groupEntry = (ExpandableDrawerItem) groupItem;
        groupEntry.withSelectable(false);
        groupEntry.withSubItems(items);
        builder.addDrawerItems(new IDrawerItem[]{(IDrawerItem) groupEntry, new DividerDrawerItem()});
        AppActivity.showCategories(activity, builder);
    }

    CategoryListObserver(AppActivity activity, DrawerBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }
}
