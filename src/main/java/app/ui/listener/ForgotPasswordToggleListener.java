package app.ui.listener;

import android.widget.CompoundButton;

import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

import applock.model.AppLockerPreferences;

/**
 * Each toggle change sets the screen's edit mode and the stored KEY_FORGOT_PASSWORD_ENABLE flag to
 * the same checked state, edit mode first.
 */
public final class ForgotPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SecurityQuestionActivity activity;

    public ForgotPasswordToggleListener(SecurityQuestionActivity activity) {
	
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
  
        SecurityQuestionActivity securityQuestionActivity = this.activity;
    
        int unused = SecurityQuestionActivity.DEFAULT_POSITION;
        
        // Ensure that the activity is not null
        Intrinsics.checkNotNullParameter(securityQuestionActivity, "this$0");
        
        // Set edit mode based on whether the toggle is checked
        securityQuestionActivity.setEditMode(isChecked);
        
        // Get the ViewModel from the activity and update the forgot password enable setting
        SecurityQuestionViewModel viewModel = (SecurityQuestionViewModel) securityQuestionActivity.getViewModel();
        AppLockerPreferences preferences = viewModel.appLockerPreferences;
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure.
        preferences.preferences.edit().putBoolean("KEY_FORGOT_PASSWORD_ENABLE", isChecked).apply();
    }
}
