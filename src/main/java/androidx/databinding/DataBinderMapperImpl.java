package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it hands each layout on to the app's mapper, which in
 * turn brings in the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selsavel.coupon.DataBinderMapperImpl());
  }
}
