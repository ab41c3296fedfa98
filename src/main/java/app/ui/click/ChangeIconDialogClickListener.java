/*
 * Dispatches on kind. Kind 0 logs the change-icon feature click for a FeatureFragment and passes a
 * ChangeIconStartRunnable to its launchWithCheck. Other kinds, for a ChangeIconActivity, show a
 * CloseAppDialogFragment that is handed an AliasApplier built for that activity. The target must
 * have the type its kind expects.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import com.belsatec.applock.free.protector.ui.settings.ChangeIconActivity;
import com.belsatec.applock.free.protector.ui.settings.AliasApplier;

import analytics.AnalyticsLogger;
import app.dialog.CloseAppDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import features.FeatureFragment;

public final class ChangeIconDialogClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ChangeIconDialogClickListener(Object mTarget, int kind) {
        this.kind = kind;
        this.target = mTarget;
    }

    @Override
    public final void onClick(View target) {
        switch (this.kind) {
            case 0: {
                FeatureFragment a = (FeatureFragment) this.target;
                int             b = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                AnalyticsLogger b2 = AnalyticsLogger.instance;
                Context         a2 = a.requireContext();
                Intrinsics.checkNotNullExpressionValue(a2, "requireContext()");
                // Logging happens before launchWithCheck, so the click is recorded first.
                b2.logEvent(a2, "event_click_feature_change_icon", null);
                a.launchWithCheck(new ChangeIconStartRunnable(a));
                return;
            }
            default: {
                ChangeIconActivity          b3 = (ChangeIconActivity) this.target;
                Intrinsics.checkNotNullParameter(b3, "this$0");
                AliasApplier c = new AliasApplier(b3);
                CloseAppDialogFragment dialog = new CloseAppDialogFragment();
                // Nothing is applied on this click itself; the AliasApplier is only given to the
                // dialog through setOnDismiss.
                dialog.setOnDismiss(c);
                // The tag string names this dialog inside the activity's fragment manager.
                dialog.show(b3.getSupportFragmentManager(),
                            "CloseAppNotificationDialogFragment");
                return;
            }
        }
    }

}
