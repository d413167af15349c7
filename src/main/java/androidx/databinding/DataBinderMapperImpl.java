package androidx.databinding;

/**
 * The mapper that DataBindingUtil builds: it hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanelin.android.qmshopassistant.DataBinderMapperImpl());
    }
}
