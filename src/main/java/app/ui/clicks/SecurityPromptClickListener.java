/*
 * Dispatches clicks by mode onto the stored owner. Mode 0 runs a CustomContentDialog's optional
 * positive callback, logs an intruder-photo delete click and closes the dialog. Mode 1 launches
 * CreateNewPatternActivity from a CreateNewPinActivity through its result launcher. Any other mode
 * switches a SecurityQuestionActivity into edit mode.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity;
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity;
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SecurityPromptClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Values other than 0 and 1 are all handled as the SecurityQuestionActivity case.
     */
    public final int mode;

    public SecurityPromptClickListener(Object instance, int mode) {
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
                    // The callback sees the click before the event is logged and the dialog
                    // closed.
                    onPositiveButtonClick.invoke((Object) it);
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((CustomContentDialog) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_delete_intruder_photo", null);
                if (((CustomContentDialog) owner).getDialog() != null) {
                    ((CustomContentDialog) owner).getDialog().dismiss();
                }
                return;
            }
            case 1: {
                CreateNewPinActivity activity = (CreateNewPinActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launching through the activity's result launcher returns the pattern screen's
                // result to the callback registered with that launcher.
                ActivityResultLauncher<Intent> resultLauncher = ((CreateNewPinActivity) owner).resultLauncher;
                // The owner doubles as the Context, which holds because CreateNewPinActivity is an
                // activity.
                Intent intent = new Intent((Context) owner, CreateNewPatternActivity.class);
                // The extras ask for a fresh pattern rather than a password change and require an
                // app-selection step afterwards. Their keys must match what
                // CreateNewPatternActivity reads.
                intent.putExtra("EXTRA_IS_CHANGE_PASSWORD", false);
                intent.putExtra("EXTRA_NEED_SELECT_APP", true);
                // The second argument is the launch options, left unset.
                resultLauncher.launch(intent, null);
                return;
            }
            default: {
                SecurityQuestionActivity activity = (SecurityQuestionActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SecurityQuestionActivity) owner).setEditMode(true);
            }
        }
    }
}
