package app.intercept

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/** Finishes the host activity when the screen it opened (remove ads) returns RESULT_OK. */
class FinishCallback(private val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }
    }
}
