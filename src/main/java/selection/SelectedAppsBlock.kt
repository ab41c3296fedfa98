package selection

import applock.model.AppData

/** The save step of "Lock (n)", run off the main thread. */
class SelectedAppsBlock(private val viewModel: SelectAppsViewModel, private val apps: List<AppData>) : () -> Unit {
    override fun invoke() = viewModel.saveLockedApps(apps)
}
