/*
 * Shows a confirmation screen after a theme change. It logs an analytics event, inflates the
 * layout with data binding, loads the success image with Glide, and wires the next button and
 * toolbar navigation to click listeners. It then shows a full-screen native ad inside the
 * binding's ad container. The binding must be assigned in onCreate before the ad method reads that
 * container.
 */
package com.belsatec.applock.free.protector.ui.theme

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.databinding2.NativeAdPageBinding
import app.ui.clicks.ThemeApplyClickListener
import app.ui.clicks.ThemeTestClickListener
import com.bumptech.glide.Glide
import com.belsatec.applock.free.protector.R
import app.settings.SettingsViewModel

class ChangeThemeSuccessfullyActivity : BaseVmActivity<SettingsViewModel>() {
    fun getPreferences(): applock.model.AppLockerPreferences = getViewModel().preferences

    lateinit var binding: NativeAdPageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.instance.logEvent(this, "osv_change_theme_successfully", null)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_theme_successfully)

        Glide.with(this).load(R.drawable.ic_successfully_change_theme).into(binding.image)
        binding.buttonNext.setOnClickListener(
            ThemeTestClickListener(this, 1)
        )
        binding.toolbar.setNavigationOnClickListener(
            ThemeApplyClickListener(this, 1)
        )
        // Runs after the binding is assigned because it reads binding.nativeAdView.
        loadNativeAdsFullScreen()
    }

    private fun loadNativeAdsFullScreen() {
        val container = binding.nativeAdView
        // The shared AdManager is created here if no earlier screen made it, which is what lets
        // the non-null assertion on the next line hold.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        val adManager = AdManager.instance!!
        // The "native" placement is shown directly into the container from the layout.
        adManager.getAdLoader().show(this, "native", true, container)
    }

    override fun viewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
