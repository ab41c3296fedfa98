/*
 * Handles clicks on dialogs whose owner is a DialogFragment, as the constructor type requires.
 * Mode 0 dismisses a LockedSuggestAppDialog. Any other mode logs the apply click on a
 * LockedThemeDialogFragment, hands the clicked view to its unlock callback and then dismisses it.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import theme.LockedThemeDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Anything other than 0 is treated as the locked-theme case, so a mode meant for
     * LockedSuggestAppDialog must be exactly 0.
     */
    public final int mode;

    /**
     * Unlike the sibling listeners, the constructor accepts only a DialogFragment, so a
     * non-fragment owner is rejected at compile time.
     */
    public DialogDismissClickListener(DialogFragment instance, int mode) {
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
            default: {
                LockedThemeDialogFragment dialog = (LockedThemeDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((LockedThemeDialogFragment) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Logging comes first, so the event is recorded even if the callback then throws
                // and dismiss() is never reached.
                logger.logEvent(context, "event_click_apply_dialog_locked_theme", null);
                // onUnlockCallback is invoked without a null check, so it must be set before this
                // button can be clicked. It runs before dismiss(), the reverse of
                // ApplyAppsClickListener mode 2.
                Function1<Object, kotlin.Unit> onUnlockCallback = ((LockedThemeDialogFragment) owner).onUnlockCallback;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                onUnlockCallback.invoke((Object) it);
                ((LockedThemeDialogFragment) owner).dismiss();
            }
        }
    }
}
