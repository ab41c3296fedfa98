package guide

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentResultListener
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.selectapps.GuideInformationActivity

/** "Show guide": the hint window opens over the system settings page once that page is up. */
class GuideResultListener(private val activity: MainActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        Handler(Looper.getMainLooper()).postDelayed({
            activity.startActivity(
                Intent(activity, GuideInformationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }, 500L)
    }
}
