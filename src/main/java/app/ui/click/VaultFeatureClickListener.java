/*
 * Has two kinds. Kind 0 logs a vault feature click and passes a VaultStartRunnable to a
 * FeatureFragment's launchWithCheck. Any other kind, for a WatchRewardVideoDialogFragment, logs
 * the no-watch-video click and dismisses the dialog. The constructor accepts any Fragment, and the
 * cast in each branch needs the subtype that matches the kind.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import features.FeatureFragment;

import theme.WatchRewardVideoDialogFragment;

public final class VaultFeatureClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public VaultFeatureClickListener(Fragment fragmentOne, int value) {
        this.kind = value;
        this.target = fragmentOne;
    }

    @Override
    public final void onClick(View buttonClose) {
        switch (this.kind) {
            case 0: {
                FeatureFragment closeButton = (FeatureFragment) this.target;
                int c = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(closeButton, "this$0");
                AnalyticsLogger logClickEventFeatureVault = AnalyticsLogger.instance;
                Context requireContext = closeButton.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Logging happens before launchWithCheck, so the click is counted first.
                logClickEventFeatureVault.logEvent(requireContext, "event_click_feature_vault", null);
                closeButton.launchWithCheck(new VaultStartRunnable(closeButton));
                return;
            }
            default: {
                WatchRewardVideoDialogFragment buttonWatch = (WatchRewardVideoDialogFragment) this.target;
                int c = WatchRewardVideoDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(buttonWatch, "this$0");
                AnalyticsLogger logClickEventNoWatchVideo = AnalyticsLogger.instance;
                Context requireContext1 = buttonWatch.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext1, "requireContext()");
                // Unlike the watch button, this path runs no callback; it only logs and dismisses.
                logClickEventNoWatchVideo.logEvent(requireContext1, "event_click_no_watch_video", null);
                buttonWatch.dismiss();
                return;
            }
        }
    }
}
