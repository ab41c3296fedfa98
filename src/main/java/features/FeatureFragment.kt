package features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.AbstractNativeBinding
import app.listener.BaseFragment
import app.recommendation.RecommendationFragment
import app.ui.click.ChangeIconDialogClickListener
import app.ui.click.RecommendationClickListener
import app.ui.click.ThemeFeatureClickListener
import app.ui.click.VaultFeatureClickListener
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import delegate.ViewBindingDelegate
import ui.main.MainViewModel

/**
 * The home page (pager page 0): theme, change icon, vault and recommendation tiles over the
 * recommendation card, which is hosted in the layout's frame.
 */
class FeatureFragment : BaseFragment<MainViewModel>() {

    val binding: AbstractNativeBinding by ViewBindingDelegate(R.layout.fragment_home)

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.settingTheme)?.setOnClickListener(ThemeFeatureClickListener(this))
        view.findViewById<View>(R.id.settingChangeIcon)?.setOnClickListener(ChangeIconDialogClickListener(this, 0))
        view.findViewById<View>(R.id.settingVault)?.setOnClickListener(VaultFeatureClickListener(this, 0))
        view.findViewById<View>(R.id.settingMoreApp)?.setOnClickListener(RecommendationClickListener(this, 0))
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.frame, RecommendationFragment()).commit()
        }
    }

    /**
     * Runs [action] (which opens another screen of the app) while this page is attached, and
     * keeps MainActivity from asking for the lock again when that screen returns to it.
     */
    fun launchWithCheck(action: Runnable) {
        if (!isAdded) return
        MainActivity.relockOnResume.set(false)
        action.run()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
