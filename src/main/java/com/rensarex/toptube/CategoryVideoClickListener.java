package com.rensarex.toptube;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.VideoCategory;
import com.google.api.services.youtube.model.VideoCategorySnippet;
import com.rensarex.youtubermoa.R;

import java.util.ArrayList;

final class CategoryVideoClickListener implements c.c.c.b_2.a_2 {

    final VideoCategory category;
    final CategoryListObserver owner;
    final ArrayList list;

    CategoryVideoClickListener(VideoCategory category, CategoryListObserver owner, ArrayList list) {
        this.category = category;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final boolean a(View v, int position, c.c.c.d.a.c_2<Object, RecyclerView.v> item) {
        AppViewModel viewModel = AppActivity.getViewModel(owner.activity);
        VideoCategorySnippet snippet = category.e();
        e.d.b.i.a(snippet, "videoCategory.snippet");
        String title = snippet.e();
        e.d.b.i.a(title, "videoCategory.snippet.title");
        viewModel.setChannelTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_VIDEO_CATEGORY_ID", category.d());
        AppActivity.getNavController(owner.activity).a(R.id.categoryVideo, bundle);
        return false;
    }
}
