/*
 * Dispatches close-style clicks by mode. Modes 0 and 2 dismiss a LockedSuggestAppDialog or a
 * LockedThemeDialogFragment. Mode 1 finishes a GuideInformationActivity. Any other mode logs the
 * click, clears the photo selection of a SelectPhotosFragment and flips its two selection images.
 * The owner is stored untyped and cast per branch, so constructing with the wrong owner for a mode
 * only fails when clicked.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.databinding.ImagePickerBaseBinding;

import com.belsatec.applock.free.protector.ui.selectapps.GuideInformationActivity;
import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import theme.LockedThemeDialogFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Any value beyond 0, 1 and 2 runs the photo-selection reset in the default branch.
     */
    public final int mode;

    public CloseClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                DialogFragment dialog = (LockedSuggestAppDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ((LockedSuggestAppDialog) owner).dismiss();
                return;
            }
            case 1: {
                Activity activity = (GuideInformationActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing the activity pops it from the back stack; nothing is saved first.
                activity.finish();
                return;
            }
            case 2: {
                DialogFragment dialog = (LockedThemeDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ((LockedThemeDialogFragment) owner).dismiss();
                return;
            }
            default: {
                SelectPhotosFragment fragment = (SelectPhotosFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((SelectPhotosFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_button_close_pick_photo", null);
                ((SelectPhotosFragment) owner).getViewModel().clearSelection();
                View image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).unselectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivUnselect");
                // These visibility values are the reverse of the select-all branch in
                // PhotoSelectClickListener and match the unselect-all branch in
                // ThemeTestClickListener, so those buttons toggle the same two images.
                image.setVisibility(0);
                image = ((ImagePickerBaseBinding) ((SelectPhotosFragment) owner).getBinding()).selectImage;
                Intrinsics.checkNotNullExpressionValue(image, "binding.ivSelect");
                image.setVisibility(8);
            }
        }
    }
}
