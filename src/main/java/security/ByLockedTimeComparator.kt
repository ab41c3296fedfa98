/*
 * Orders app rows by ascending lockedTime, so the earliest lock comes first.
 */
package security

class ByLockedTimeComparator : Comparator<AppLockItemItemViewState> {
    override fun compare(
        o1: AppLockItemItemViewState,
        o2: AppLockItemItemViewState
    ): Int = compareValues(o1.lockedTime, o2.lockedTime)
}
