/*
 * Click handler that restarts PIN creation on the given activity: it empties both the entered and
 * the confirmed PIN lists in the view model, shows step 0 with the stored colour, animates the
 * title and clears the PIN lock view.
 */
package app.pin;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity;

import concurrent.ViewAnimationsKt;

public final class PinClearListener implements View.OnClickListener {

    /**
     * Colour passed to showStep on every click.
     */
    public final int colorText;

    public final CreateNewPinActivity activity;
    
    public PinClearListener(CreateNewPinActivity activity, int colorText) {
        this.activity = activity;
        this.colorText = colorText;
    }
    
    @Override public final void onClick(View view) {
        CreatePinViewModel viewModel = activity.getViewModel();
        viewModel.enteredPins.clear();
        viewModel.confirmedPins.clear();
        activity.showStep(0, colorText);
        AppCompatTextView titleView = activity.binding.titleText;
        ViewAnimationsKt.animateView(titleView);
        activity.binding.pinLockView.resetPin();
    }

}
