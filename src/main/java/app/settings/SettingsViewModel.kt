/*
 * Holds settings state for SettingsFragment: a LiveData view state built once from
 * AppLockerPreferences at construction. Getters read the lock type and the chosen icon alias from
 * preferences on every access. The fragment also reads and writes the exposed preferences object
 * directly.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.MutableLiveData
import app.lock.data.LockedAppDao
import app.listener.BaseViewModel
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import applock.model.IconAlias
import com.belsatec.applock.free.protector.data.database.AppLockerDatabase
import theme.ThemeItem

class SettingsViewModel(
    application: Application,
    appDataProvider: AppsRepository,
    lockedAppsDao: LockedAppDao,
    appLockerDatabase: AppLockerDatabase,
    @JvmField val preferences: AppLockerPreferences
) :
    BaseViewModel(application) {
    val viewState = MutableLiveData<SettingsViewState>()
    var events = MutableLiveData<ThemeItem?>(null)

    init {
        // isPIN is true only for lock type 1. This class never updates the snapshot after
        // construction.
        viewState.value = SettingsViewState(
            preferences.lockType() == 1,
            preferences.isPromptLockNewlyApp(),
            preferences.isBlockDelete(),
            preferences.isUsingFingerprint(),
            preferences.isDarkMode(),
            isBatteryOptimization(application)
        )
    }

    /**
     * Falls back to the original icon's alias both when KEY_ALIAS is unset and when it is stored
     * as null.
     */
    val iconAlias: String
        get() {
            return preferences.sharedPreferences.getString("KEY_ALIAS", IconAlias.ICON_ORIGINAL.aliasName)
                ?: IconAlias.ICON_ORIGINAL.aliasName
        }

    val lockMode: Int
        get() {
            return preferences.lockType()
        }

    /**
     * Returns true when the app is exempt from battery optimizations. Below API 23, where that
     * check does not exist, it returns true.
     */
    private fun isBatteryOptimization(application: Application): Boolean {
        val powerManager = application.applicationContext
            .getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = application.applicationContext.packageName
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
    }

}
