package listeners;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListMapper implements vg.e_2 {
    public final ni.l mapper;

    public ListMapper(ni.l callback) {
        this.mapper = callback;
    }

    @Override
    public final Object apply(Object obj) {
        ni.l mapper = this.mapper;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        // A non-list result throws ClassCastException here, while null passes through.
        return (List) mapper.invoke(obj);
    }
}
