/*
 * Tells RecyclerView's list diff when two entries are the same row and when that row needs
 * rebinding. Any two headers count as the same unchanged row. App rows match by package name and
 * count as unchanged while their isLocked flags are equal. A header paired with an app row never
 * matches.
 */
package security

import androidx.recyclerview.widget.DiffUtil

class AppLockDiffCallback : DiffUtil.ItemCallback<AppLockItemViewState>() {
    override fun areContentsTheSame(
        oldItem: AppLockItemViewState,
        newItem: AppLockItemViewState
    ): Boolean {
        return if (oldItem is AppLockItemHeaderViewState && newItem is AppLockItemHeaderViewState) {
            true
        } else if (oldItem is AppLockItemItemViewState && newItem is AppLockItemItemViewState) {
            // Only the lock flag is compared, so a change to appData or lockedTime alone does not
            // rebind the row.
            oldItem.isLocked == newItem.isLocked
        } else {
            false
        }
    }

    override fun areItemsTheSame(
        oldItem: AppLockItemViewState,
        newItem: AppLockItemViewState
    ): Boolean {
        return when {
            oldItem is AppLockItemHeaderViewState && newItem is AppLockItemHeaderViewState -> {
                true
            }
            oldItem is AppLockItemItemViewState && newItem is AppLockItemItemViewState -> {
                oldItem.appData.packageName == newItem.appData.packageName
            }
            else -> {
                false
            }
        }
    }

}
