/*
 * Dispatches clicks by mode onto the stored owner. Mode 0 runs a CustomContentDialog's optional
 * positive callback, logs an intruder-detection click and closes the dialog. Mode 1 logs a theme
 * test, opens the PIN or the overlay validation screen according to the stored lock type, and
 * finishes ChangeThemeSuccessfullyActivity. Any other mode logs an unselect-all, clears the
 * SelectPhotosFragment's selection and sets its two images to match. The owner is cast per branch,
 * so its type must agree with the mode.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.ImagePickerBaseBinding;

import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;
import com.belsatec.applock.free.protector.ui.theme.ChangeThemeSuccessfullyActivity;
import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import applock.model.LockType;

public final class ThemeTestClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Values other than 0 and 1 all run the unselect-all branch.
     */
    public final int mode;

    public ThemeTestClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                CustomContentDialog dialog = (CustomContentDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (((CustomContentDialog) owner).onPositiveButtonClick != null) {
                    Function1<Object, kotlin.Unit> onPositiveButtonClick = ((CustomContentDialog) owner).onPositiveButtonClick;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The callback runs before the log and the dismissal, so if it throws, neither
                    // happens.
                    onPositiveButtonClick.invoke((Object) it);
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((CustomContentDialog) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_detect_intruder", null);
                if (((CustomContentDialog) owner).getDialog() != null) {
                    ((CustomContentDialog) owner).getDialog().dismiss();
                }
                return;
            }
            case 1: {
                ChangeThemeSuccessfullyActivity activity = (ChangeThemeSuccessfullyActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                // The activity owner is used directly as the Context, unlike the fragment
                // branches, which need requireContext().
                Context context = (Context) owner;
                logger.logEvent(context, "event_click_test_theme", null);
                // Only an exact match with TYPE_PIN's value picks the PIN screen; every other
                // stored lock type, including unknown values, opens the overlay validation screen.
                if (((ChangeThemeSuccessfullyActivity) owner).getPreferences().getLockType() == LockType.TYPE_PIN.getValue()) {
                    PinValidationActivity.Companion pinCompanion = PinValidationActivity.Companion;
                    // Both screens get true from their companion's createIntent, so they are built
                    // the same way apart from the target activity.
                    Intent pinIntent = pinCompanion.createIntent((Context) owner, true);
                    // Both branches add the same two flags, so the task setup does not depend on
                    // the lock type.
                    pinIntent.addFlags(32768);
                    pinIntent.addFlags(268435456);
                    ((ChangeThemeSuccessfullyActivity) owner).startActivity(pinIntent);
                } else {
                    OverlayValidationActivity.Companion overlayCompanion = OverlayValidationActivity.Companion;
                    Intent overlayIntent = overlayCompanion.createIntent((Context) owner, true);
                    overlayIntent.addFlags(32768);
                    overlayIntent.addFlags(268435456);
                    ((ChangeThemeSuccessfullyActivity) owner).startActivity(overlayIntent);
                }
                ((ChangeThemeSuccessfullyActivity) owner).finish();
                return;
            }
            default: {
                SelectPhotosFragment fragment = (SelectPhotosFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((SelectPhotosFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_unselect_all_pick_photo", null);
                ((SelectPhotosFragment) owner).getViewModel().clearSelection();
                View image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).unselectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivUnselect");
                // These visibility values match CloseClickListener's close branch and are the
                // reverse of PhotoSelectClickListener's select-all branch.
                image.setVisibility(0);
                image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).selectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivSelect");
                image.setVisibility(8);
            }
        }
    }
}
