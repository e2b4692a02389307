package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates: it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bradabex.base_library.DataBinderMapperImpl());
        addMapper(new com.bradabex.module_shortvideo.DataBinderMapperImpl());
        addMapper(new com.bradabex.login.DataBinderMapperImpl());
        addMapper(new com.bradabex.main.DataBinderMapperImpl());
        addMapper(new com.bradabex.module_home.DataBinderMapperImpl());
        addMapper(new com.bradabex.module_episode.DataBinderMapperImpl());
        addMapper(new com.bradabex.module_me.DataBinderMapperImpl());
    }
}
