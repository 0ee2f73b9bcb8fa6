/*
 * Stand-in for MergedDataBinderMapper of the androidx.databinding runtime (not on Maven Central):
 * asks the mappers added to it in turn. The generated androidx.databinding.DataBinderMapperImpl
 * extends it and adds the app's mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    // Unlike the library, repeated mapper classes get added.
    mappers.add(mapper);
  }

  @Override public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }
}
