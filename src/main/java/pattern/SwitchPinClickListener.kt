package pattern

import android.view.View
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity

/** Opens the PIN setup instead; its result comes back through the pattern screen's launcher. */
class SwitchPinClickListener(val activity: CreateNewPatternActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.resultLauncher.launch(CreateNewPinActivity.newIntent(activity, false, true))
    }
}
