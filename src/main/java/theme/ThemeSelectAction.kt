/*
 * Opens the locked-theme detail dialog for its theme, ignoring the argument it is given.
 */
package theme

import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

class ThemeSelectAction(
    val activity: ThemeActivity,
    val themeItem: ThemeItem
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        activity.showDetailLockThemeDialog(themeItem)
    }
}
