package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import applock.model.LockType
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity

/**
 * Return from the create-pattern or create-PIN screen opened by the password-type screen: when it
 * was cancelled, the radios go back to the stored lock type.
 */
class PasswordResultCallback(private val activity: PasswordTypeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            if (activity.viewModel.lockMode == LockType.TYPE_PIN.value) {
                activity.binding.pinRadioButton.isChecked = true
            } else {
                activity.binding.patternRadioButton.isChecked = true
            }
        }
    }
}
