/*
 * Reacts to a broadcast that names a recommended function: for "RECOMMENDED_BLOCK_UNINSTALLING" it
 * scrolls the settings screen and shakes the block-uninstall row. A missing extra or any other
 * value is ignored. SettingsFragment creates it and registers it for "ACTION_VIBRATION".
 */
package app.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class RecommendedFunctionReceiver(private val fragment: SettingsFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val response = intent?.extras
            ?.getString("EXTRA_RECOMMENDED_FUNCTION")
            ?: return

        when (response) {
            "RECOMMENDED_BLOCK_UNINSTALLING" -> {
                fragment.binding.scrollView.scrollTo(
                    0,
                    fragment.binding.darkModeRow.y.toInt()
                )
                // The scroll targets darkModeRow's y. The block-uninstall row is then shaken for
                // 1000 ms after a 200 ms delay, with repeat(1).
                val row = fragment.binding.root.findViewById<View>(R.id.settingBlockDelete)
                YoYo.with(Techniques.Shake)
                    .duration(1000)
                    .repeat(1)
                    .delay(200)
                    .playOn(row)
            }
        }
    }
}
