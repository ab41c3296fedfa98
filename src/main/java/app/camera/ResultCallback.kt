package app.camera

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.SecurityQuestionDialogFragment

/** Return from the new-password screen opened by the forgot-password dialog: close the dialog. */
class ResultCallback(private val dialog: SecurityQuestionDialogFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        dialog.dismissAllowingStateLoss()
    }
}
