/*
 * Lets the user pick a launcher icon from the IconAlias entries and shows which one is selected.
 * The list starts from the view model's saved alias. Tapping an icon stores its name in
 * currentAlias and redraws the checks, and the next button's listener takes over from there. The
 * toolbar back arrow gets its own listener, and a native ad is shown through the shared AdManager.
 */
package com.belsatec.applock.free.protector.ui.settings

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.ui.click.ChangeIconClickListener
import app.ui.click.ChangeIconDialogClickListener
import com.belsatec.applock.free.protector.R
import app.databinding2.NativeAdListBinding
import delegate.ViewBindingDelegate
import applock.model.IconAlias
import app.settings.IconAdapter
import app.settings.SettingsViewModel

class ChangeIconActivity : BaseVmActivity<SettingsViewModel>() {
    val binding: NativeAdListBinding by ViewBindingDelegate(R.layout.activity_change_icon)
    val adapter: IconAdapter by lazy {
        IconAdapter { selectedAlias ->
            currentAlias = selectedAlias
            updateSelectedIcon(selectedAlias)
        }
    }

    /**
     * Stays empty until the user taps an icon, so applying without a tap changes nothing.
     */
    var currentAlias = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(
            applicationContext,
            "osv_change_icon",
            null
        )

        binding.toolbar.setNavigationOnClickListener(ChangeIconClickListener(this, 1))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        updateSelectedIcon(viewModel.iconAlias)

        binding.buttonNext.setOnClickListener(ChangeIconDialogClickListener(this, 1))


        binding.nativeAdView
            .also {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(this, null)
                }
                AdManager.instance!!.getAdLoader().show(this, "native", true, it)
            }
    }

    fun updateSelectedIcon(iconAlias: String) {
        // IconAlias entries are enum singletons, so isCheck is cleared and set on shared objects,
        // not copies, and afterwards one entry is checked.
        val icons = IconAlias.values().toList()
        icons.forEach { alias ->
            alias.isCheck = false
        }
        val index =
            icons.map { alias -> alias.aliasName }.indexOf(iconAlias)
        icons[index].isCheck = true
        adapter.submitList(icons)
        // The submitted items are the same objects mutated in place, so a full refresh forces the
        // rows to rebind with the new check state.
        adapter.notifyDataSetChanged()
    }

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java
}
