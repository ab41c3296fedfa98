/*
 * One target field serves three kinds. Kind 0 logs a vault feature click and starts the vault
 * through a FeatureFragment's launchWithCheck. Kind 1 invokes a Function0 target directly. Other
 * kinds call onBackPressed on a PasswordTypeActivity. The target's type must fit its kind,
 * otherwise the cast throws ClassCastException.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import features.FeatureFragment;
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity;

import analytics.AnalyticsLogger;

import app.lock.ui.PatternOverlayView;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class PasswordTypeClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public PasswordTypeClickListener(Object mTarget, int kind) {
        this.kind = kind;
        this.target = mTarget;
    }

    @Override
    public final void onClick(View btnClick) {
        switch (this.kind) {
            case 0: {
                FeatureFragment mFragment = (FeatureFragment) this.target;
                int c = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mFragment, "this$0");
                AnalyticsLogger logClickEventFeatureVault = AnalyticsLogger.instance;
                Context requireContext = mFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Logging comes before launchWithCheck, so the click is recorded first.
                logClickEventFeatureVault.logEvent(requireContext, "event_click_feature_vault", null);
                mFragment.launchWithCheck(new VaultStartRunnable(mFragment));
                return;
            }

            case 1: {
                Function0 mOnClickButtonShowBiometricDialog = (Function0) this.target;
                int i = PatternOverlayView.DEFAULT_STYLE;
                // A null callback fails this check, with the captured parameter's name in the
                // error, before invoke runs.
                Intrinsics.checkNotNullParameter(mOnClickButtonShowBiometricDialog, "$onClickButtonShowBiometricDialog");
                mOnClickButtonShowBiometricDialog.invoke();
                return;
            }

            default: {
                // The cast to PasswordTypeActivity fixes the expected target type, even though
                // only ComponentActivity's onBackPressed is used.
                ComponentActivity mOnClickButtonShowBiometricDialogOne = (PasswordTypeActivity) this.target;
                Intrinsics.checkNotNullParameter(mOnClickButtonShowBiometricDialogOne, "this$0");
                mOnClickButtonShowBiometricDialogOne.onBackPressed();
            }
        }
    }
}
