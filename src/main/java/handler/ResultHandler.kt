package handler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

/**
 * The lock screen's answer on return from the background (anything but OK closes the main screen)
 * and the "go to remove ads" request of a page.
 */
class ResultHandler(private val activity: MainActivity) : ActivityResultCallback<ActivityResult>, FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            activity.finish()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.startActivity(Intent(activity, RemoveAdsActivity::class.java))
    }
}
