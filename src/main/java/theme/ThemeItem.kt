/*
 * Each constant bundles a background drawable, text, line and dot colour resources, a logo flag
 * and a free flag. The many accessors only return one of those six values under different names.
 * For example, previewRes, thumbnailRes, backgroundRes and backgroundResId all give the same
 * drawable, and stateColor gives the dot colour. THEME_DEFAULT and THEME_NIGHT are free.
 * THEME_SUNSET and THEME_FOREST are paid and hide the logo.
 */
package theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.belsatec.applock.free.protector.R

/**
 * The lock-screen themes, in the order ThemeActivity shows them. THEME_DEFAULT stands for the
 * plain lock screen (the current theme is null then). Paid themes are unlocked by a rewarded video.
 */
enum class ThemeItem(
    @DrawableRes val backgroundResId: Int,
    @ColorRes val textColorResId: Int,
    @ColorRes private val lineColorRes: Int,
    @ColorRes private val dotColorRes: Int,
    val isLogoVisible: Boolean,
    private val free: Boolean
) {
    /**
     * White text, lines and dots on the default background.
     */
    THEME_DEFAULT(R.drawable.bg_theme_default, R.color.colorWhite, R.color.colorWhite, R.color.colorWhite, true, true),
    /**
     * Here the line colour is a separate link colour, while the dots reuse the text colour.
     */
    THEME_NIGHT(R.drawable.bg_theme_night, R.color.lock_night_text, R.color.lock_night_link, R.color.lock_night_text, true, true),
    THEME_SUNSET(R.drawable.bg_theme_sunset, R.color.colorWhite, R.color.theme_sunset_line, R.color.colorWhite, false, false),
    THEME_FOREST(R.drawable.bg_theme_forest, R.color.colorWhite, R.color.theme_forest_line, R.color.colorWhite, false, false);

    fun isFree(): Boolean = free

    @DrawableRes fun previewRes(): Int = backgroundResId

    @DrawableRes fun thumbnailRes(): Int = backgroundResId

    @DrawableRes fun backgroundRes(): Int = backgroundResId

    @DrawableRes fun backgroundResId(): Int = backgroundResId

    @ColorRes fun textColor(): Int = textColorResId

    @ColorRes fun textColorRes(): Int = textColorResId

    @ColorRes fun textColorResId(): Int = textColorResId

    @ColorRes fun lineColor(): Int = lineColorRes

    @ColorRes fun lineColorResId(): Int = lineColorRes

    @ColorRes fun stateColor(): Int = dotColorRes

    @ColorRes fun dotColorResId(): Int = dotColorRes

    fun showsLogo(): Boolean = isLogoVisible

    fun showLogo(): Boolean = isLogoVisible
}
