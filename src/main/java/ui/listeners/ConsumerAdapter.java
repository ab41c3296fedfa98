/*
 * Adapts one ni.l function to two callback interfaces, vg.d_2 through accept and w through e, and
 * both pass the value straight to that function.
 */
package ui.listeners;

import androidx.lifecycle.w;

import com.belsatec.hide.module.ui.hide.HidingMediaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements vg.d_2, w {
    public final ni.l f;
    public final int type;

    public ConsumerAdapter(ni.l callback, int type) {
        this.type = type;
        this.f = callback;
    }

    @Override
    public void accept(Object obj) {
        // Both branches invoke f with obj, so every type value, for example 0 or 3, gives the same
        // result.
        switch (type) {
            case 0: {
                ni.l f = this.f;
                // This fails fast if f is null, before obj is passed on.
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(obj);
                return;
            }
            default: {
                ni.l f = this.f;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(obj);
                return;
            }
        }
    }

    @Override
    public void e(Object obj) {
        ni.l f = this.f;
        int requestCode = HidingMediaFragment.requestCode;
        Intrinsics.checkNotNullParameter(f, "$tmp0");
        f.invoke(obj);
    }
}
