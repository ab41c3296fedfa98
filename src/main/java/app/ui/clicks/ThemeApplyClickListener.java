/*
 * Dispatches clicks by mode onto the stored owner. Mode 0 runs a FingerPrintNotificationDialog's
 * optional button callback and closes its dialog. Mode 1 opens ThemeActivity and finishes
 * ChangeThemeSuccessfullyActivity. Any other mode navigates up from a SelectPhotosFragment through
 * its navigation controller.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatec.applock.free.protector.ui.theme.ChangeThemeSuccessfullyActivity;
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity;
import com.belsatec.hide.module.ui.select.SelectPhotosFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

public final class ThemeApplyClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * 0 and 1 pick their cases; every other value is treated as the SelectPhotosFragment
     * navigate-up case.
     */
    public final int mode;

    public ThemeApplyClickListener(Object instance, int mode) {
        super();
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                FingerPrintNotificationDialog dialog = (FingerPrintNotificationDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (((FingerPrintNotificationDialog) owner).onButtonClick != null) {
                    Function1<Object, kotlin.Unit> onButtonClick = ((FingerPrintNotificationDialog) owner).onButtonClick;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The callback, when set, sees the click before the dialog closes; a null
                    // callback still lets the dialog close.
                    onButtonClick.invoke((Object) it);
                }
                if (((FingerPrintNotificationDialog) owner).getDialog() != null) {
                    ((FingerPrintNotificationDialog) owner).getDialog().dismiss();
                }
                return;
            }
            case 1: {
                Activity activity = (ChangeThemeSuccessfullyActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ThemeActivity.class);
                activity.startActivity(intent);
                // The new activity is started before finish(), so ThemeActivity replaces the
                // success screen on the back stack instead of returning to it.
                activity.finish();
                return;
            }
            default: {
                SelectPhotosFragment fragment = (SelectPhotosFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController throws when the fragment is not inside a navigation host.
                // navigateUp() returns false without effect when there is nothing to go up to.
                NavHostFragment.findNavController((SelectPhotosFragment) owner).navigateUp();
            }
        }
    }
}
