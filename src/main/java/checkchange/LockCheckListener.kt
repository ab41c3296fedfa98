package checkchange

import android.content.Intent
import android.widget.CompoundButton
import applock.model.LockType
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity

/** Kind 1, PIN radio of the password-type screen: when checked, opens the create-PIN screen in change mode. */
class LockCheckListener(private val activity: PasswordTypeActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Re-checking the type already stored (restored after a cancel) opens nothing.
        if (!isChecked || activity.viewModel.lockMode == LockType.TYPE_PIN.value) return
        val intent = Intent(activity, CreateNewPinActivity::class.java)
        intent.putExtra("EXTRA_IS_CHANGE_PASSWORD", true)
        intent.putExtra("EXTRA_NEED_SELECT_APP", false)
        activity.resultLauncher.launch(intent)
    }
}
