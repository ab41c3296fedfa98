/*
 * Routes a click to one of two actions chosen by kind. Kind 0 tells the pin lock view's listener
 * that entry is complete. Any other kind opens a security question dialog from the overlay
 * validation activity. The target must be the class its kind expects, or the cast fails when the
 * click arrives.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView2;
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;

import app.dialog.SecurityQuestionDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PinLockView2 pinLockView = (PinLockView2) this.target;
                Intrinsics.checkNotNullParameter(pinLockView, "this$0");
                PinLockView2.PinLockListener pinLockListener = pinLockView.pinLockListener;
                if (pinLockListener != null) {
                    // This call is skipped when no listener is set, so the click is then ignored.
                    pinLockListener.onComplete();
                    return;
                }
                return;
            default:
                FragmentActivity overlayValidationActivity = (OverlayValidationActivity) this.target;
                Intrinsics.checkNotNullParameter(overlayValidationActivity, "this$0");
                Objects.requireNonNull(SecurityQuestionDialogFragment.Companion);
                // Each click builds a new dialog and shows it through the activity's support
                // fragment manager with no tag.
                new SecurityQuestionDialogFragment().show(overlayValidationActivity.getSupportFragmentManager(), null);
                return;
        }
    }
}
