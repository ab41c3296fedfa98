/*
 * Orders app rows by app name in natural order, and is visible only inside this file.
 */
package security

private class ByAppNameComparator : Comparator<AppLockItemItemViewState> {
    override fun compare(
        o1: AppLockItemItemViewState,
        o2: AppLockItemItemViewState
    ): Int = compareValues(o1.appData.appName, o2.appData.appName)
}
