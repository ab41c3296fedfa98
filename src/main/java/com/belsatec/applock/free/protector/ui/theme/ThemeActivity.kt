/*
 * Lists every ThemeItem in a RecyclerView and redraws a single row whenever the view model emits a
 * theme event. Taps go to ThemeSelectHandler, which calls back into showDetailLockThemeDialog or,
 * through ThemeFullAdCallback, into showFullAd. showFullAd uses an interstitial that is already
 * loaded when there is one, and otherwise falls back to a dialog-based path. onCreate's steps run
 * in order: inflate the binding, set the content and attach the adapter, submit the list, then
 * register the observer.
 */
package com.belsatec.applock.free.protector.ui.theme

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.ads.NativeLockAds
import app.listener.BaseVmActivity
import app.databinding2.ListScreenBinding
import listeners.LiveDataObserver
import listeners.OverlayClickListener
import app.settings.SettingsViewModel
import theme.ShowRewardAdAction
import theme.ThemeAdCallback
import theme.ThemeAdapter
import theme.ThemeItem
import theme.WatchRewardVideoDialogFragment

class ThemeActivity : BaseVmActivity<SettingsViewModel>() {
    lateinit var binding: ListScreenBinding
    /**
     * The adapter is built lazily on the first getAdapter call, with the view model's preferences
     * and a selection handler bound to this activity.
     */
    private val themeAdapter: ThemeAdapter by lazy {
        with(getViewModel(this)) {
            ThemeAdapter(preferences, ThemeSelectHandler(this@ThemeActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.instance.logEvent(this, "osv_theme", null)

        binding = ListScreenBinding.inflate(layoutInflater)
        // This must run before initViewDataBinding so the adapter is attached to the RecyclerView
        // before the list is submitted.
        initViewWithDefaultData()
        initViewDataBinding()
        initViewModelObserver()
        initclickHideListContainerListener()
    }

    private fun initViewWithDefaultData() {
        setContentView(binding.root)
        with(binding.recyclerView) {
            adapter = this@ThemeActivity.getAdapter()
            itemAnimator = DefaultItemAnimator()
        }
        binding.toolbar.setNavigationOnClickListener(
            OverlayClickListener(this, 1)
        )
    }

    /**
     * The banner call sits in onStart, so it repeats every time the activity becomes visible
     * again, not only once at creation.
     */
    override fun onStart() {
        super.onStart()

        NativeLockAds.loadAndShowBanner(
            this,
            binding.contentFrame,
            "banner"
        )
    }

    private fun initViewDataBinding() {
        // Every ThemeItem value is submitted in declaration order, so the rows match the enum
        // order.
        getAdapter().submitList(ThemeItem.values().asList())
    }

    private fun initViewModelObserver() {
        with(getViewModel(this)) {
            events.observe(
                this@ThemeActivity,
                LiveDataObserver({ theme: ThemeItem? ->
                    theme?.let {
                        // Null events are ignored, and only the emitted theme's row is rebound,
                        // with its position looked up in the adapter's current list.
                        getAdapter().notifyItemChanged(getAdapter().currentList.indexOf(it))
                    }
                }, 2)
            )
        }
    }

    private fun initclickHideListContainerListener(){
        // Consumes touches so the views under the progress overlay do not receive them
        binding.listContainer.setOnTouchListener { _, _ -> true }

    }

    fun getAdapter(): ThemeAdapter {
        return themeAdapter
    }

    fun showDetailLockThemeDialog(theme: ThemeItem) {
        WatchRewardVideoDialogFragment().apply {
            onWatchCallback = ShowRewardAdAction(this@ThemeActivity, theme)
        }.show(supportFragmentManager, "DetailLockThemeDialogFragment")
    }

    fun showFullAd(theme: ThemeItem) {
        val callback = ThemeAdCallback(this, theme)
        // The shared AdManager is created here if it is absent, so the non-null assertion below
        // holds.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        val adManager = AdManager.instance!!
        // The interstitial is shown directly only when one is already cached under "full_other";
        // otherwise the manager's dialog path handles it. Both paths receive the same callback.
        if (adManager.getInterstitialManager().loadedAds.containsKey("full_other")) {
            adManager.getInterstitialManager().showAd(
                this,
                "full_other",
                true,
                callback
            )
        } else {
            adManager.showInterstitialWithDialog(
                this,
                true,
                "full_other",
                callback
            )
        }
    }

    override fun viewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    companion object {
        const val defaultIndex: Int = 0

        @JvmStatic
        fun getViewModel(activity: ThemeActivity): SettingsViewModel {
            return activity.viewModel
        }
    }
}
