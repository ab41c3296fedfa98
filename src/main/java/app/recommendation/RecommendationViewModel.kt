/*
 * Decides which recommendation step to show and stores progress through the steps in shared
 * preferences, under the same key the fragment reads.
 */
package app.recommendation

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.content.edit
import applock.model.AppLockerPreferences
import app.listener.BaseViewModel
import com.belsatec.applock.free.protector.MainApplication

class RecommendationViewModel(val preferences: AppLockerPreferences) : BaseViewModel() {

    /**
     * @param lastIndex last show feature index
     * return Next feature index
     * Field index:
     *  - 0. Security question
     *  - 1. Battery optimization
     *  - 2. Block delete
     *  - 3. Intruder capture
     *  - 4. VIP recommendation
     */
    fun nextFeatureStep(lastIndex: Int): Int {
        // Starting from lastIndex, each step from 0 to 3 either returns itself or recurses to the
        // next index, and any other value returns 4, so there are at most four recursive calls. A
        // step is passed over when its preference check returns true, or, for step 1, when the app
        // is already exempt from battery optimization.
        var step = lastIndex
        return when (lastIndex) {
            0 -> {
                if (preferences.needsSecurityQuestion()) nextFeatureStep(++step) else 0
            }
            1 -> {
                val powerManager =
                    MainApplication.instance!!.applicationContext.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                val packageName =
                    MainApplication.instance!!.applicationContext.applicationContext.packageName

                // Below API 23 there is no battery optimization check, so step 1 is always passed
                // over.
                val ignore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    powerManager.isIgnoringBatteryOptimizations(packageName)
                } else true

                if (ignore) nextFeatureStep(++step) else 1
            }
            2 -> {
                if (preferences.needsBlockDelete()) nextFeatureStep(++step) else 2
            }
            3 -> {
                if (preferences.needsIntruderCapture()) nextFeatureStep(++step) else 3
            }

            else -> 4
        }
    }

    fun saveFeatureStep(index: Int) {
        // Stores the step after the one just handled and wraps to 0 after step 3: saving 1 stores
        // 2, and saving 3 or more stores 0.
        var finalIndex = if (index >= 3) 0 else index + 1
        preferences.sharedPreferences.edit {
            putInt("KEY_FEATURE_RECOMMENDATION", finalIndex)
        }
    }
}
