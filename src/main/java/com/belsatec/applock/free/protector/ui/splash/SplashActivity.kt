/*
 * Shows the splash screen while the saved theme is restored, the installed-app list is loaded if
 * not cached, and remote config, ads and consent are processed. navigateOnLoad coordinates the
 * app-list observer with the rest of the flow. proceedAfterDelay is the re-entry point that
 * SplashLoadCallback calls once ads or consent settle, and it carries the startTime read at
 * creation.
 */
package com.belsatec.applock.free.protector.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import app.databinding2.ProgressBinding
import com.belsatec.applock.free.protector.ui.intro.IntroActivity
import adloader.AdLoaderHelper
import app.ads.AdManager
import app.listener.BaseVmActivity
import applock.model.AppsRepository
import app.config.RemoteConfigManager
import app.splash.ConsentCheckTask
import app.splash.FirstLaunchTask
import app.splash.SplashViewModel
import app.ads.ConfigFetchRunnable
import app.ads.RunOnUiThreadIfAlive
import app.securitymanager.SecurityManager
import theme.ThemeItem

class SplashActivity : BaseVmActivity<SplashViewModel>() {
    private lateinit var binding: ProgressBinding

    var adManager: AdLoaderHelper? = null
    @JvmField
    var navigateOnLoad = true

    lateinit var userPreferencesRepository: SecurityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val startTime =
            viewModel.preferences.appStartTime()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        val savedTheme = viewModel.preferences.sharedPreferences.getString("KEY_THEME", null)
        // Unknown or missing names fall through to firstOrNull and give null, the same result as
        // THEME_DEFAULT.
        MainApplication.selectedTheme = when (savedTheme) {
            "THEME_DEFAULT" -> null
            else -> ThemeItem.values().toList().firstOrNull { it.name == savedTheme }
        }

        if (AppsRepository.cachedApps == null) {
            // Cleared when the list must be loaded. The first result that finds the flag false
            // only sets it back to true, and a result that finds it true starts IntroActivity and
            // finishes.
            navigateOnLoad = false

            viewModel.appList.observe(this@SplashActivity) { result ->
                AppsRepository.cachedApps = result
                if (navigateOnLoad) {
                    startActivity(Intent(this, IntroActivity::class.java))
                    finish()
                } else {
                    navigateOnLoad = true
                }
            }
        }

        RemoteConfigManager().fetchConfig(
            RunOnUiThreadIfAlive({
                adManager = AdLoaderHelper(this)
                ConsentCheckTask(this, startTime).run()
            },this)
        )
        // Shakes the message for 3000 ms after a 5000 ms delay, and repeat(-1) makes it repeat
        // without end.
        YoYo.with(Techniques.Shake).duration(3000).delay(5000).repeat(-1) .playOn(binding.message)
    }

    fun proceedAfterDelay(startTime: Long) {
        FirstLaunchTask(startTime, this).let {cb->
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this, null)
            }
            ConfigFetchRunnable(AdManager.instance!!, this,cb).run()
        }

    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
