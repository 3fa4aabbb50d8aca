/*
 * Its constructor registers the app module's mapper, the only one it adds to the merged lookup.
 */
package androidx.databinding;

/**
 * The merged mapper the data binding build generates for the app; DataBindingUtil loads it by
 * this name and asks it, then the mappers each one collects, for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prinono.yide.DataBinderMapperImpl());
    }
}
