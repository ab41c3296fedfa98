/*
 * Kind 0 logs the change-icon feature click and starts the icon screen through a FeatureFragment's
 * launchWithCheck. Other kinds, for an UnlockSuccessDialogFragment, save the dialog's theme as the
 * selected theme, log the change with the theme name, run the unlock callback and dismiss. The
 * constructor takes a Fragment, so both targets must be fragments.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import features.FeatureFragment;
import androidx.fragment.app.Fragment;

import com.belsatec.applock.free.protector.MainApplication;

import analytics.AnalyticsLogger;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import theme.ThemeItem;
import theme.UnlockSuccessDialogFragment;

public final class ThemeChangeClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ThemeChangeClickListener(Fragment fragmentOne, int value) {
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
                AnalyticsLogger logClickEventFeatureChangeIcon = AnalyticsLogger.instance;
                Context requireContext = closeButton.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                logClickEventFeatureChangeIcon.logEvent(requireContext, "event_click_feature_change_icon", null);
                closeButton.launchWithCheck(new ChangeIconStartRunnable(closeButton));
                return;
            }

            default: {
                UnlockSuccessDialogFragment buttonMaybeLater = (UnlockSuccessDialogFragment) this.target;
                int c = UnlockSuccessDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(buttonMaybeLater, "this$0");
                ThemeItem themeDefault = buttonMaybeLater.themeItem;
                // the default theme is stored as no selection
                MainApplication.Companion.setSelectedTheme(themeDefault != ThemeItem.THEME_DEFAULT ? themeDefault : null);
                AnalyticsLogger logClickEventChangeTheme = AnalyticsLogger.instance;
                Context requireContext = buttonMaybeLater.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Pair[] pairArray0 = new Pair[1];
                // The event carries the enum name under "theme"; THEME_DEFAULT is logged as
                // "THEME_DEFAULT" even though it is stored as null.
                pairArray0[0] = new Pair<>("theme", buttonMaybeLater.themeItem.name());
                logClickEventChangeTheme.logEvent(requireContext, "event_click_change_theme", MapsKt.mapOf(pairArray0));
                // onUnlockCallback is invoked without a null check, so it must be set before this
                // click; dismiss comes last, after the theme is saved and logged.
                buttonMaybeLater.onUnlockCallback.invoke();
                buttonMaybeLater.dismiss();
                return;
            }
        }
    }
}
