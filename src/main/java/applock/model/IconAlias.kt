/*
 * Lists the selectable launcher icons, each pairing an alias name with a mipmap icon and an app
 * title string. ICON_ORIGINAL points at the splash activity with the normal launcher icon and app
 * name, and each other entry swaps both the icon and the title.
 */
package applock.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belsatec.applock.free.protector.R

enum class IconAlias (
    val aliasName: String,
    @DrawableRes val resId: Int,
    @StringRes val titleApp: Int,
    var isCheck: Boolean = false,
) {
    ICON_ORIGINAL(
        aliasName = ".ui.splash.SplashActivity",
        resId = R.mipmap.ic_launcher,
        titleApp = R.string.app_name,
    ),
    ICON_1(
        aliasName = ".IconOne",
        resId = R.mipmap.ic_wifi_calling,
        titleApp = R.string.app_name_wifi_calling,
    ),
    ICON_2(
        aliasName = ".IconTwo",
        resId = R.mipmap.ic_device_service,
        titleApp = R.string.app_name_device_service,
    ),
    ICON_3(
        aliasName = ".IconThree",
        resId = R.mipmap.ic_ss_keyboard,
        titleApp = R.string.app_name_ss_keyboard,
    ),
    ICON_4(
        aliasName = ".IconFour",
        resId = R.mipmap.ic_snap_card,
        titleApp = R.string.app_name_snap_card,
    ),
    ICON_5(
        aliasName = ".IconFive",
        resId = R.mipmap.ic_pdf_editor,
        titleApp = R.string.app_name_pdf_editor,
    ),
    ICON_6(
        aliasName = ".IconSix",
        resId = R.mipmap.ic_penup,
        titleApp = R.string.app_name_penup,
    ),
    ICON_7(
        aliasName = ".IconSeven",
        resId = R.mipmap.ic_magnifier,
        titleApp = R.string.app_name_magnifier,
    ),
    ICON_8(
        aliasName = ".IconEight",
        resId = R.mipmap.ic_sim_mobility_kit,
        titleApp = R.string.app_name_sim_kit,
    ),

}
