/*
 * Shows the names of apps locked during first setup in a list, then offers a next button and a
 * native ad. The names arrive as a string-array intent extra. onCreate logs an analytics event and
 * inflates the layout through data binding. It attaches the adapter before feeding it items, and
 * hands the ad container to the shared AdManager, creating that singleton on first use.
 */
package com.belsatec.applock.free.protector.ui.selectapps.firstsetup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ads.AdManager
import analytics.AnalyticsLogger
import app.listener.BaseVmActivity
import app.ui.click.FirstSetupClickListener
import com.belsatec.applock.free.protector.R
import app.databinding2.AdListBinding
import lockedapps.FirstSetupAdapter
import setup.FirstSetupViewModel

class FirstSetupCompletedActivity : BaseVmActivity<FirstSetupViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val adapter: FirstSetupAdapter by lazy {
        FirstSetupAdapter(this)
    }

    private lateinit var binding: AdListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(
            this,
            "osv_setup_completed_first_using",
            null
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_setup_completed)

        binding.appList.adapter = adapter
        binding.appList.itemAnimator = DefaultItemAnimator()

        // A missing extra gives null here, which is handed to setItems unchanged.
        val list = intent.getStringArrayExtra("EXTRA_LIST_LOCKED_APP")?.toList()
        adapter.setItems(list)

        binding.nextButton.setOnClickListener(
            FirstSetupClickListener(
                this,
                1
            )
        )
        binding.descriptionText.text = this.getString(R.string.first_setup_content_text)

        binding.nativeAdView
            .also {
                // AdManager.instance is shared across screens; it is created here only if no
                // earlier screen made it, which is what makes the !! below hold.
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(this, null)
                }
                AdManager.instance!!.getAdLoader().show(this, "native", true, it)
            }
    }

    override fun getViewModelClass(): Class<FirstSetupViewModel> = FirstSetupViewModel::class.java
}
