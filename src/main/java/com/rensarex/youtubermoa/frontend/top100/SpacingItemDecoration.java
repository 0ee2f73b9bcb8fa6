/*
 * Adds the same fixed bottom gap, in pixels, under every item of a RecyclerView, including the
 * last; callers convert from dp first, as both fragments pass 8dp.
 */
package com.rensarex.youtubermoa.frontend.top100;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public SpacingItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
    }
}
