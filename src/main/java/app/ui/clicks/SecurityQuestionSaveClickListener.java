/*
 * Handles two click actions by mode. Mode 0 runs a CustomContentDialog's optional positive
 * callback, logs a permission click and closes the dialog. Any other mode reads the chosen
 * question index and the typed answer from a SecurityQuestionActivity's binding. When the answer
 * is non-empty, it saves the pair through the view model, enables the forgot-password preference,
 * logs, and leaves edit mode. An empty answer makes that click do nothing, with no message and no
 * event.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;

import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity;

import analytics.AnalyticsLogger;

import app.databinding2.AbstractSecurityBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ui.listener.SecurityQuestionViewModel;

public final class SecurityQuestionSaveClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * 0 selects the dialog case; every other value runs the save logic.
     */
    public final int mode;

    public SecurityQuestionSaveClickListener(Object instance, int mode) {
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
                    // The callback runs first, so a throwing callback skips both the log and the
                    // dismissal.
                    onPositiveButtonClick.invoke((Object) it);
                }
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                Context context = ((CustomContentDialog) owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                logger.logEvent(context, "event_click_additional_permission", null);
                if (((CustomContentDialog) owner).getDialog() != null) {
                    ((CustomContentDialog) owner).getDialog().dismiss();
                }
                return;
            }
            default: {
                SecurityQuestionActivity activity = (SecurityQuestionActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AbstractSecurityBinding binding = ((SecurityQuestionActivity) owner).binding;
                // binding is checked before each read. If it is null, Intrinsics.throwUninitializedPropertyAccessException is called, and throw
                // null raises a NullPointerException should that call return.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner's selected position is saved as the question index, so the spinner's
                // item order must stay aligned with how that index is read back.
                int selected = binding.spinnerQuestion.getSelectedItemPosition();
                binding = ((SecurityQuestionActivity) owner).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the length is checked below, so an answer of spaces counts as non-empty and
                // is saved as typed.
                String answer = String.valueOf(binding.editAnswer.getText());
                boolean empty = answer.length() == 0;
                if (!empty) {
                    SecurityQuestionViewModel viewModel = ((SecurityQuestionActivity) owner).getViewModel();
                    Integer position = selected;
                    // The question index is boxed into a Pair with the answer, e.g. (2, "blue")
                    // for the third question and the answer "blue".
                    viewModel.saveSecurityQuestion(new kotlin.Pair<>(position, answer));
                    ((SecurityQuestionViewModel) ((SecurityQuestionActivity) owner).getViewModel()).appLockerPreferences.sharedPreferences.edit().putBoolean("KEY_FORGOT_PASSWORD_ENABLE", true).apply();
                    AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                    Context context = (Context) owner;
                    // The event is logged only on a successful save, after both writes have been
                    // issued.
                    logger.logEvent(context, "event_click_save_security_question", null);
                    ((SecurityQuestionActivity) owner).setEditMode(false);
                }
            }
        }
    }
}
