/*
 * Orders MostUsedApp entries by useTime, smallest first, and treats equal times as equal.
 */
package app.locker.tasks

import app.usage.MostUsedApp
import java.util.Comparator

class SortComparator<T> : Comparator<MostUsedApp> {

    override fun compare(app1 : MostUsedApp, app2 : MostUsedApp) = compareValues(
        app1.useTime,
        app2.useTime)

}
