package listeners;

import app.misc.mq2;

import java.util.List;

public final class ListMapper implements vg.e_2 {
    public final ni.l mapper;

    public ListMapper(ni.l callback) {
        this.mapper = callback;
    }

    @Override
    public final Object apply(Object obj) {
        ni.l mapper = this.mapper;
        mq2.g(mapper, "$tmp0");
        // A non-list result throws ClassCastException here, while null passes through.
        return (List) mapper.invoke(obj);
    }
}
