/*
 * Forwards a drawer item click to the activity's extra item handler and does not consume the
 * click, so the drawer applies its default handling.
 */
package com.rensarex.toptube;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ExtraItemClickListener implements Drawer.OnDrawerItemClickListener {

    final AppActivity activity;

    ExtraItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem item) {
        AppActivity.onExtraItemClick(activity);
        return false;
    }
}
