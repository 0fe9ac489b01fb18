package androidx.databinding;

// Written by hand: the data-binding compiler generates this class; the runtime's DataBindingUtil creates it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorrirel.balabala.DataBinderMapperImpl());
    }
}
