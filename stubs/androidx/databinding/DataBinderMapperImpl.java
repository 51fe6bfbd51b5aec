// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates for an app: DataBindingUtil's mapper, merging the app's own mapper (in the tree).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.netease.nim.demo.DataBinderMapperImpl());
    }
}
