/*
 * Stand-in for BaseRecyclerViewWrapper of the maker's UI kit (com.fastdeveloperkit.uikit): a
 * RecyclerView in a frame with an empty placeholder. The owner calls finishLoading() after each
 * load (a page or an error): from then on the placeholder shows whenever the list is empty,
 * and the adapter may ask for the next page again (see BaseRecyclerAdapter).
 */
package com.fastdeveloperkit.uikit.uitemplate.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rensarex.youtubermoa.R;

public class BaseRecyclerViewWrapper extends FrameLayout {
  private RecyclerView recyclerView;
  private FrameLayout emptyPlaceHolder;
  private boolean loadingFinished;
  private final RecyclerView.AdapterDataObserver emptyObserver =
      new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          updateEmptyPlaceHolder();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          updateEmptyPlaceHolder();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          updateEmptyPlaceHolder();
        }
      };

  public BaseRecyclerViewWrapper(Context context) {
    super(context);
    init();
  }

  public BaseRecyclerViewWrapper(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BaseRecyclerViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public BaseRecyclerViewWrapper(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.common_recycler_view_wrapper, this, true);
    recyclerView = findViewById(R.id.common_recycler_list);
    emptyPlaceHolder = findViewById(R.id.common_recylcer_empty_placeholder);
  }

  public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    recyclerView.setLayoutManager(layoutManager);
  }

  public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
    recyclerView.addItemDecoration(decoration);
  }

  public void setAdapter(BaseRecyclerAdapter<?, ?> adapter) {
    RecyclerView.Adapter<?> old = recyclerView.getAdapter();
    if (old != null) old.unregisterAdapterDataObserver(emptyObserver);
    recyclerView.setAdapter(adapter);
    if (adapter != null) adapter.registerAdapterDataObserver(emptyObserver);
    updateEmptyPlaceHolder();
  }

  public BaseRecyclerAdapter<?, ?> getAdapter() {
    return (BaseRecyclerAdapter<?, ?>) recyclerView.getAdapter();
  }

  /** The view shown, centred, in place of an empty list. */
  public void setEmptyPlaceHolder(View placeHolder) {
    emptyPlaceHolder.removeAllViews();
    emptyPlaceHolder.addView(placeHolder, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  /** A load is over (with items or not). */
  public void finishLoading() {
    loadingFinished = true;
    BaseRecyclerAdapter<?, ?> adapter = getAdapter();
    if (adapter != null) adapter.finishLoadingMore();
    updateEmptyPlaceHolder();
  }

  private void updateEmptyPlaceHolder() {
    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
    boolean empty = adapter == null || adapter.getItemCount() == 0;
    emptyPlaceHolder.setVisibility(loadingFinished && empty ? View.VISIBLE : View.GONE);
  }
}
