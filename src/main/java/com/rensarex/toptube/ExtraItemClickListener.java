package com.rensarex.toptube;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ExtraItemClickListener implements c.c.c.b_2.a_2 {

    final AppActivity activity;

    ExtraItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(View v, int position, c.c.c.d.a.c_2<Object, RecyclerView.v> item) {
        AppActivity.onExtraItemClick(activity);
        return false;
    }
}
