package app.ui

import applock.model.LockType
import app.settings.SettingsFragment
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity

/**
 * Kind 1, after the settings ad: opens the create screen of the stored lock type in change mode;
 * the fragment's launcher shows "password updated" on return.
 */
class ChangePasswordAction(private val fragment: SettingsFragment, private val kind: Int) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val intent = if (fragment.viewModel.lockMode == LockType.TYPE_PIN.value) {
            CreateNewPinActivity.newIntent(context, true, false)
        } else {
            CreateNewPatternActivity.createIntent(context, isChangePassword = true, needSelectApp = false)
        }
        fragment.activityLauncher.launch(intent)
    }
}
