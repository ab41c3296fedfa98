package pattern

import android.view.View
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import concurrent.animateView

/** Starts the pattern over: both drawings are dropped and step 0 is shown again. */
class ResetClickListener(val activity: CreateNewPatternActivity, val tintColor: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.pattern.clear()
        activity.viewModel.confirmPattern.clear()
        activity.updateStepUi(0, tintColor)
        animateView(activity.binding.textTitle)
        activity.binding.patternLockView.reset()
    }
}
