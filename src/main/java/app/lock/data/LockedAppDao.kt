/*
 * Data access contract for locked apps: insert, bulk insert, delete by package or all, one-off
 * read, and an RxJava stream of the list.
 */
package app.lock.data

abstract class LockedAppDao {
    abstract fun insert(entity: LockedAppEntity)

    abstract fun insertAll(entities: List<LockedAppEntity>)

    abstract fun deleteByPackageName(packageName: String)

    abstract fun deleteAll()

    abstract fun getLockedApps(): List<LockedAppEntity>

    abstract fun observeLockedApps(): io.reactivex.Flowable<List<LockedAppEntity>>
}
