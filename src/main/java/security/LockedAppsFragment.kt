/*
 * Variant of the security screen that lists only locked apps, hides the app bar, logs its own
 * screen-view event and enables the emptyText view through showUnlockAllButton. Each list it
 * receives is stripped of headers and unlocked rows before it is submitted.
 */
package security

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

class LockedAppsFragment : SecurityFragment() {
    private var lockedOnly = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.visibility = GONE
    }

    override fun showUnlockAllButton() = lockedOnly

    override fun trackScreenView() {
        AnalyticsLogger.logEvent(requireContext(), "osv_security_locked_fragment")
    }

    override fun updateList(list: List<AppLockItemViewState>) {
        val modded = list.filter { it is AppLockItemItemViewState && it.isLocked }
        // With nothing locked, the bottom bar shows and emptyText hides; otherwise the reverse.
        if (modded.isEmpty()) {
            binding.bottomBar.visibility = VISIBLE
            binding.emptyText.visibility = GONE
        } else {
            binding.bottomBar.visibility = GONE
            binding.emptyText.visibility = VISIBLE
        }
        adapter.submitList(modded)
    }
}
