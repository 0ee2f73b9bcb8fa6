package androidx.databinding;

/**
 * The mapper the data-binding compiler generates into the app, in the runtime's package, where
 * DataBindingUtil finds it: it merges the mappers of the app's modules (here the one module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // A module whose mapper is not added here gets no bindings from DataBindingUtil.
    addMapper(new com.rensarex.youtubermoa.DataBinderMapperImpl());
  }
}
