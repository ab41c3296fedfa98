package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer: it merges the app module's and the
 * hide module's mappers (each adds the base adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belsatec.applock.free.protector.DataBinderMapperImpl());
    addMapper(new com.belsatec.hide.module.DataBinderMapperImpl());
  }
}
