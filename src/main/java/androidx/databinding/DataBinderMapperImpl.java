package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads: data binding generates it into this package to join
 * the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nz.co.garlerex.android.movie.abc.DataBinderMapperImpl());
  }
}
