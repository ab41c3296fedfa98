/*
 * Shows one VIP feature page with an icon, a title and a body chosen by an index passed through
 * newInstance. The index is stored in the fragment arguments under KEY_FEATURE and read back in
 * onViewCreated. There it selects the resources handed to bindFeature. The binding lives from
 * onCreateView until onDestroyView.
 */
package app.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ItemTitleBaseBinding
import com.belsatec.applock.free.protector.R

class VipFeatureFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(feature: Int): VipFeatureFragment = VipFeatureFragment().apply {
            arguments = Bundle().apply {
                putInt("KEY_FEATURE", feature)
            }
        }
    }

    var binding: ItemTitleBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_feature, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that it does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0; an index outside 0 to 3 binds nothing and leaves the
        // layout as inflated.
        when (arguments?.getInt("KEY_FEATURE") ?: 0) {
            0 -> bindFeature(
                R.drawable.ic_feature_vip_remove_ads,
                R.string.faeture_vip_remove_ads_title,
                R.string.feature_vip_remove_ads_body
            )
            1 -> bindFeature(
                R.drawable.ic_feature_vip_app_icon,
                R.string.feature_vip_app_icon_title,
                R.string.feature_vip_app_icon_body
            )
            2 -> bindFeature(
                R.drawable.ic_feature_vip_theme,
                R.string.feature_vip_theme_title,
                R.string.feature_vip_theme_body
            )
            3 -> bindFeature(
                R.drawable.ic_feature_vip_fast_connection,
                R.string.feature_vip_fast_connection_title,
                R.string.feature_vip_fast_connection_body
            )
        }
    }

    /**
     * Requires a live binding, so it may be called only between onCreateView and onDestroyView;
     * otherwise the !! throws.
     */
    fun bindFeature(icon: Int, @StringRes title: Int, @StringRes subtitle: Int) {
        binding!!.imageIcon.setImageResource(icon)
        binding!!.textTitle.text = getString(title)
        binding!!.textSubtitle.text = getString(subtitle)
    }
}
