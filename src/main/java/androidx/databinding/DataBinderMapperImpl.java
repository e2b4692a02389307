package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates: it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bradabex.base_library.DataBinderMapperImpl());
    }
}
