package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads: data binding generates it into this package to join
 * the app's mapper. The app's mapper is named and loaded when it is first asked for a layout, so
 * the runtime starts while the app's mapper is not in the build yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("nz.co.garlerex.android.movie.abc.DataBinderMapperImpl");
  }
}
