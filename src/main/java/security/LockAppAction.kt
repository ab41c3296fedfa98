package security

/**
 * Locks the item's app through the view model.
 */
class LockAppAction(val viewModel: SecurityViewModel, val item: AppLockItemItemViewState) : () -> Unit {
    override fun invoke() = viewModel.lock(item)
}
