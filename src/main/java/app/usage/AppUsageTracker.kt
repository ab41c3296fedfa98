/*
 * Counts app uses over abstract storage: recordUsage inserts a zero-count record, reads the stored
 * record back and saves it with useTime one higher; subclasses decide how a duplicate insert
 * behaves.
 */
package app.usage

abstract class AppUsageTracker {
    fun recordUsage(packageName: String) {
        insertRecord(MostUsedApp(packageName, 0))
        val record = findRecord(packageName)
        if (record != null) {
            updateRecord(
                MostUsedApp(
                    record.packageName,
                    record.useTime + 1
                )
            )
        }
    }

    abstract fun updateRecord(record: MostUsedApp)

    abstract fun insertRecord(record: MostUsedApp)

    abstract fun findRecord(packageName: String): MostUsedApp?

    abstract fun getUsageRecords(): List<MostUsedApp>
}
