/*
 * Wraps one object that acts either as an ni.l function or as a p_2, depending on which interface
 * method is called. accept and e cast it to ni.l and invoke it with the value. timeUsToTargetTime
 * casts it to p_2 and returns the result of its method a.
 */
package ui.listeners;

import androidx.lifecycle.w;

import com.applovin.exoplayer2.e.p_2;
import com.belsatec.hide.module.ui.hide.HidingMediaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingAdapter implements vg.d_2, w, com.applovin.exoplayer2.e.a_2.d_2 {

    public final Object function;

    public ForwardingAdapter(Object function) {
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        ni.l callback = (ni.l) this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override
    public void e(Object obj) {
        ni.l callback = (ni.l) this.function;
        int requestCode = HidingMediaFragment.requestCode;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Here the wrapped object must be a p_2; if the adapter was built around an ni.l, this
        // cast throws ClassCastException.
        return ((p_2) function).a(timeUs);
    }
}
