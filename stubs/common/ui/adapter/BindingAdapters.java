/*
 * Stand-in for the maker's kit common.ui.adapter.BindingAdapters (not published): the binding
 * adapters the data-binding classes call to show a view, to hand a list to a RecyclerView's
 * adapter and to load an image with Glide.
 */
package common.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class BindingAdapters {
  private BindingAdapters() {
  }

  /** VISIBLE when visible, else GONE. */
  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Submits items to the RecyclerView's ListAdapter. */
  @SuppressWarnings("unchecked")
  public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
    if (adapter instanceof ListAdapter) {
      ((ListAdapter<T, ?>) adapter).submitList(items);
    }
  }

  /** Submits a paged list to the RecyclerView's PagedListAdapter. */
  @SuppressWarnings("unchecked")
  public static <T> void setItems(RecyclerView recyclerView, PagedList<T> items) {
    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
    if (adapter instanceof PagedListAdapter) {
      ((PagedListAdapter<T, ?>) adapter).submitList(items);
    }
  }

  /** Loads the image at url into the view (clears it when url is null). */
  public static void loadImage(ImageView view, String url) {
    Glide.with(view).load(url).into(view);
  }
}
