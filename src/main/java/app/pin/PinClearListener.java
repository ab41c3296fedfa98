package app.pin;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity;

import app.reflect.p_2;

import views.ViewEffects;

public final class PinClearListener implements View.OnClickListener {

    public final p_2 colorText;

    public final CreateNewPinActivity activity;
    
    public PinClearListener(CreateNewPinActivity activity, p_2 colorText) {
        this.activity = activity;
        this.colorText = colorText;
    }
    
    /**
     * Both lists are emptied before returning to step 0, so a restarted entry never keeps digits
     * from the previous attempt.
     */
    @Override public final void onClick(View view) {
        CreatePinViewModel viewModel = activity.getViewModel();
        viewModel.enteredPins.clear();
        viewModel.confirmedPins.clear();
        activity.showStep(0, colorText.c);
        AppCompatTextView titleView = activity.binding.textTitle;
        // the trailing 1 marks the null argument as "use the default"
        ViewEffects.applyEffect(titleView, null, 1);
        activity.binding.pinLockView.c();
    }

}
