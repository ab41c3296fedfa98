/*
 * Handles two unrelated click actions, chosen by kind at construction. Kind 0 treats target as
 * CreateSecurityQuestionActivity: it pairs the spinner position with the typed answer and saves
 * them through the view model. It then sets the forgot-password preference and shows the
 * "full_splash" interstitial with an ActionRunnable. Any other kind treats target as
 * VideoPreviewFragment: it logs a rename click and opens RenameFileDialog in the fragment's child
 * fragment manager.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ads.AdManager;
import app.ads.AdRegistry;
import app.ads.InterstitialManager;
import app.camera.ActionRunnable;
import app.databinding2.DialogInputBinding;
import app.dialog.RenameFileDialog;

import analytics.AnalyticsLogger;

import com.belsatec.applock.free.protector.ui.securityquestion.CreateSecurityQuestionActivity;
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment;
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment.RenameCallback;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target; // The Activity or Fragment this listener acts on

    /**
     * A target that does not match the class that kind selects fails with ClassCastException on
     * the first click, not here.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:  // Case for: CreateSecurityQuestionActivity
                CreateSecurityQuestionActivity activity = (CreateSecurityQuestionActivity) target;
                int defaultSelection = CreateSecurityQuestionActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                DialogInputBinding binding = activity.binding;
                // Each read of binding is checked first. A null binding ends in Intrinsics.throwUninitializedPropertyAccessException("binding")
                // and then a NullPointerException from throw null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The position is the question's index, so position 2 with the answer "Rex" is
                // saved as Pair(2, "Rex").
                int selectedItemPosition = binding.spinner.getSelectedItemPosition();
                DialogInputBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Getting the user input
                String text = String.valueOf(binding1.input.getText());

                // Check if text is empty or not
                if (!text.isEmpty()) {
                    // Save the security question
                    SecurityQuestionViewModel viewModel = activity.getViewModel();
                    // Reached only for non-empty input. Whitespace still counts as text, while an
                    // empty field saves nothing and shows no ad.
                    viewModel.saveSecurityQuestion(new Pair<>(selectedItemPosition, text));
                    // Sets KEY_FORGOT_PASSWORD_ENABLE to true after saving;
                    // ForgotPasswordToggleListener writes the same key with the switch state.
                    viewModel.appLockerPreferences.sharedPreferences.edit().putBoolean("KEY_FORGOT_PASSWORD_ENABLE", true).apply();

                    // Callback handed to the ad flow
                    ActionRunnable runnable = new ActionRunnable(activity, 2);

                    // Show an interstitial ad if available
                    if (AdManager.instance == null) {
                        // Created lazily on first use with this activity and kept in the static
                        // field, so later clicks reuse it.
                        AdManager.instance = new AdManager(activity, null);
                    }
                    AdManager adManager = AdManager.instance;
                    Intrinsics.checkNotNull(adManager);

                    // Check if the interstitial ad is added
                    InterstitialManager interstitialManager = adManager.getInterstitialManager();
                    Objects.requireNonNull(interstitialManager);
                    // A loaded "full_splash" ad is shown directly; otherwise
                    // showInterstitialWithDialog is used, and both paths get the same runnable.
                    boolean isInterstitialAdded = interstitialManager.loadedAds.containsKey("full_splash");

                    // Show appropriate ad based on availability
                    if (isInterstitialAdded) {
                        adManager.getInterstitialManager().showDirectAd(activity, "full_splash", false, runnable);
                    } else {
                        adManager.showInterstitialWithDialog(activity, true, "full_splash", runnable);
                    }
                }
                // Without this return, control would fall into default and cast the activity to
                // VideoPreviewFragment.
                return;

            default:  // Case for: VideoPreviewFragment
                VideoPreviewFragment fragment = (VideoPreviewFragment) target;
                int defaultPosition = VideoPreviewFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Log the event
                AnalyticsLogger logger = AnalyticsLogger.instance;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Logged before the attach check, so the click counts even when no dialog appears.
                logger.logEvent(context, "event_click_rename_video_viewer", null);

                // Show the rename dialog
                DialogFragment dialog = new RenameFileDialog(new RenameCallback(fragment));
                // The dialog is shown only while the fragment is added and not detached; otherwise
                // the new dialog is dropped.
                if (fragment.isAdded() && !fragment.isDetached()) {
                    dialog.show(fragment.getChildFragmentManager(), null);
                }
                return;
        }
    }
}
