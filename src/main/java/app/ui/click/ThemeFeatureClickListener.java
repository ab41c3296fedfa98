/*
 * Handles a theme feature click for one FeatureFragment: it logs "event_click_feature_theme" with
 * no parameters, then passes a ThemeStartRunnable to the fragment's launchWithCheck, which is left
 * to start the theme screen.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import features.FeatureFragment;

public final class ThemeFeatureClickListener implements View.OnClickListener {
    public final FeatureFragment owner;

    public ThemeFeatureClickListener(FeatureFragment mOwner) {
        this.owner = mOwner;
    }

    @Override
    public final void onClick(View owner) {
        FeatureFragment mOnOwner = this.owner;
        int             c        = FeatureFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mOnOwner, "this$0");
        AnalyticsLogger instanceLogClickEventFeatureVault = AnalyticsLogger.instance;
        // requireContext needs the fragment attached, and logging happens before launchWithCheck.
        Context         requireContext                    = mOnOwner.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        String event = "event_click_feature_theme";
        instanceLogClickEventFeatureVault.logEvent(requireContext, event, null);

        ThemeStartRunnable r2 = new ThemeStartRunnable(mOnOwner);
        mOnOwner.launchWithCheck(r2);
    }
}
