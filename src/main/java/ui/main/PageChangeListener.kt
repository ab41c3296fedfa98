/*
 * Keeps the main screen in step with the pager. On each page change it selects the matching bottom
 * navigation item, clears the search query, sets the panel state, recolours the toolbar and sets
 * the title. The page index is used directly as the menu item index, so the menu order must match
 * the adapter's page order.
 */
package ui.main

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import app.databinding2.MainActivityBaseBinding

class PageChangeListener(
    val binding: MainActivityBaseBinding,
    val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {


    override fun onPageSelected(position: Int) {
        // menu.getItem throws if the menu has fewer items than the pager has pages. After that,
        // the panel is set to COLLAPSE on page 1 and to GONE everywhere else.
        binding.bottomNav.setSelectedItemId(binding.bottomNav.menu.getItem(position).itemId)
        (activity.getViewModel() as MainViewModel).searchQuery.value = ""
        (activity.getViewModel() as MainViewModel).setPanelState(if (position == 1) PanelState.COLLAPSE else PanelState.GONE)
        if (position == 0) {
            // the first tab only recolours the header while theme mode is off
            if (!activity.getSharedPreferences("AppLockerPreferences", 0).getBoolean("KEY_THEME_MODE", false)) {
                // With theme mode on, page 0 keeps whatever colours were set before.
                activity.binding.toolbar
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_header))
                activity.binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorWhite
                    )
                )
            }
        } else {
            // Every page other than 0 switches to the background colour and the main title colour,
            // whatever the theme mode.
            activity.binding.toolbar
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_background))
            activity.binding.titleText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorTexMainTitle
                )
            )
        }
        // Position 0 and any unexpected position both fall back to title_feature.
        binding.titleText.setText(
            when (position) {
                1 -> R.string.title_lock
                2 -> R.string.title_security
                3 -> R.string.title_settings
                else -> R.string.title_feature
            }
        )
    }
}
