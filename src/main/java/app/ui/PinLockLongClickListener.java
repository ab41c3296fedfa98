/*
 * Forwards a long press to the pin lock view's listener as onLongPressed and always reports the
 * event as handled.
 */
package app.ui;

import android.view.View;

import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView2;

import kotlin.jvm.internal.Intrinsics;

public final class PinLockLongClickListener implements View.OnLongClickListener {
    public final PinLockView2 pinLockView;

    @Override
    public final boolean onLongClick(View view) {
        PinLockView2 pinLockView = this.pinLockView;
        Intrinsics.checkNotNullParameter(pinLockView, "this$0");
        PinLockView2.PinLockListener pinLockListener = pinLockView.pinLockListener;
        if (pinLockListener != null) {
            pinLockListener.onLongPressed();
        }
        // Returning true consumes the long press even with no listener set, so no ordinary click
        // follows it on release.
        return true;
    }

    public PinLockLongClickListener(PinLockView2 pinLockView) {
        this.pinLockView = pinLockView;
    }
}
