package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data-binding compiler would generate it. It hands
 * the lookups on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bratelor.shopifymobileapp.DataBinderMapperImpl());
    }
}
