/*
 * Callable that ignores its argument and asks ThemeActivity.showFullAd to show an ad for its
 * theme.
 */
package com.belsatec.applock.free.protector.ui.theme

import theme.ThemeItem

class ThemeFullAdCallback(
    private val activity: ThemeActivity,
    private val theme: ThemeItem
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        activity.showFullAd(theme)
    }
}
