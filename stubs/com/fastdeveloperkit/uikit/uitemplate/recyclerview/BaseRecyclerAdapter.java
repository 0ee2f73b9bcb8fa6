/*
 * Stand-in for BaseRecyclerAdapter of the maker's UI kit (com.fastdeveloperkit.uikit): a
 * RecyclerView adapter over a list of items, with item clicks and load-more.
 * - Subclasses either override the item hooks (getViewType, onCreateItemViewHolder,
 *   onBindItemViewHolder) or RecyclerView's own onCreateViewHolder / onBindViewHolder, calling
 *   super.onBindViewHolder, which wires the item clicks.
 * - Binding the last item asks the OnLoadMoreListener for more, once until the list's
 *   BaseRecyclerViewWrapper.finishLoading() says the load is over.
 * - addItems / insertItems / setItems change the items only; refresh() (or a notify call) then
 *   shows them. clear() empties the list and shows that at once.
 */
package com.fastdeveloperkit.uikit.uitemplate.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {
  protected List<T> items = new ArrayList<>();
  private OnItemClickListener<T> onItemClickListener;
  private OnLoadMoreListener onLoadMoreListener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private boolean loadingMore;

  public BaseRecyclerAdapter(List<T> items) {
    if (items != null) this.items.addAll(items);
  }

  /** Appends items at the end (a next page). */
  public void addItems(List<T> newItems) {
    if (newItems != null) items.addAll(newItems);
  }

  /** Inserts items at the top. */
  public void insertItems(List<T> newItems) {
    if (newItems != null) items.addAll(0, newItems);
  }

  /** Replaces all items. */
  public void setItems(List<T> newItems) {
    items.clear();
    addItems(newItems);
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener<T> listener) {
    onItemClickListener = listener;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    onLoadMoreListener = listener;
  }

  /** The view type of the item at position (0 unless a subclass has several). */
  public int getViewType(int position) {
    return 0;
  }

  /** Creates the view holder of an item; override it or onCreateViewHolder. */
  public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
    throw new UnsupportedOperationException(
        getClass().getName() + " overrides neither onCreateItemViewHolder nor onCreateViewHolder");
  }

  /** Binds the item at position to its view holder. */
  public void onBindItemViewHolder(VH holder, int position) {
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return getViewType(position);
  }

  @Override
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    holder.itemView.setOnClickListener(v -> {
      int at = holder.getAdapterPosition();
      if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
        onItemClickListener.onItemClick(items.get(at));
      }
    });
    holder.itemView.setOnLongClickListener(v -> {
      int at = holder.getAdapterPosition();
      if (onItemClickListener == null || at == RecyclerView.NO_POSITION) return false;
      onItemClickListener.onItemLongClick(items.get(at));
      return true;
    });
    onBindItemViewHolder(holder, position);
    if (position == items.size() - 1 && onLoadMoreListener != null && !loadingMore) {
      loadingMore = true;
      // asked after the layout that binds, which the listener's changes must not run inside
      mainHandler.post(onLoadMoreListener::onLoadMore);
    }
  }

  /** The list's loading is over: the next bind of the last item may ask for more. */
  void finishLoadingMore() {
    loadingMore = false;
  }

  public interface OnItemClickListener<T> {
    void onItemClick(T item);

    void onItemLongClick(T item);
  }

  public interface OnLoadMoreListener {
    void onLoadMore();
  }
}
