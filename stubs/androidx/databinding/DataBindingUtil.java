/*
 * Stand-in for DataBindingUtil of the androidx.databinding runtime (not on Maven Central):
 * inflates a data-binding layout and builds its binding through the mapper the data-binding
 * compiler generates into the app, androidx.databinding.DataBinderMapperImpl. The runtime names
 * that class directly; here it is loaded by that name when first needed, so that this stand-in
 * compiles on its own.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

  private DataBindingUtil() {
  }

  /**
   * Inflates layoutId (into parent if attachToParent) and returns the binding of its root, or null
   * if the layout is not a data-binding layout.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    int childCount = parent == null ? 0 : parent.getChildCount();
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Binds only the first added child; the library binds every added root of a merge layout.
    View root = attachToParent ? parent.getChildAt(childCount) : view;
    return (T) Mapper.INSTANCE.getDataBinder(null, root, layoutId);
  }

  private static final class Mapper {
    static final DataBinderMapper INSTANCE = load();

    private static DataBinderMapper load() {
      try {
        return (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("the app's " + MAPPER_CLASS + " is missing", e);
      }
    }
  }
}
