package app.settings

/**
 * A confirm dialog shown by SettingsFragment.showConfirmDialog: title and message string resources and
 * what the cancel and confirm buttons do.
 */
data class ConfirmDialogItem(
    val title: Int,
    val message: Int,
    val onCancel: (Any) -> Unit,
    val onConfirm: (Any) -> Unit
)
