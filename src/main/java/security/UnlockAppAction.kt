package security

/**
 * Unlocks the item's app through the view model.
 */
class UnlockAppAction(val viewModel: SecurityViewModel, val item: AppLockItemItemViewState) : () -> Unit {
    override fun invoke() = viewModel.unlock(item)
}
