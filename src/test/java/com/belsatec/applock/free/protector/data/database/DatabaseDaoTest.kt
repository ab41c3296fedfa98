/*
 * Checks the Room DAOs against real databases built on the test Application. Main-thread queries
 * are allowed, so each DAO call runs inline and can be asserted on at once. Each test writes rows,
 * then reads them back through a list query or the first emission of an Rx stream. Together the
 * tests show which writes replace earlier rows. The shared database is closed after each test; the
 * usage database is opened and closed inside its own test.
 */
package com.belsatec.applock.free.protector.data.database

import android.app.Application
import androidx.room.Room
import app.lock.data.LockedAppEntity
import app.pin.data.PinEntity
import app.pin.data.PinMetadata
import app.usage.MostUsedApp
import com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pattern.PatternDot
import pattern.PatternDotMetadata
import pattern.PatternEntity

@RunWith(RobolectricTestRunner::class)
class DatabaseDaoTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test opens applocker.db afresh, and
     * close() releases it.
     */
    private val db = Room.databaseBuilder(app, AppLockerDatabase::class.java, "applocker.db").allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun lockedAppsAreStoredAndRemoved() {
        val dao = db.getAppLockDao()
        dao.insertAll(listOf(LockedAppEntity("a/A", 1), LockedAppEntity("b/B", 2)))
        // The same key "a/A" is written a second time with 3. Only that row remains, so this write
        // replaces the first rather than adding a second row.
        dao.insert(LockedAppEntity("a/A", 3))
        dao.deleteByPackageName("b/B")
        assertEquals(listOf(LockedAppEntity("a/A", 3)), dao.getLockedApps())
        // The stream's first emission holds the same rows as the one-shot query.
        assertEquals(listOf(LockedAppEntity("a/A", 3)), dao.observeLockedApps().blockingFirst())
    }

    @Test
    fun pinIsReplacedAndReadBack() {
        val dao = db.getSettingsDao()
        dao.savePin(PinEntity(PinMetadata(listOf(1, 2, 3, 4))))
        // A second PIN replaces the first; the stream yields one entity, the latest.
        dao.savePin(PinEntity(PinMetadata(listOf(4, 3, 2, 1))))
        assertEquals(PinEntity(PinMetadata(listOf(4, 3, 2, 1))), dao.observePins().blockingFirst())
    }

    @Test
    fun patternIsReplacedAndReadBack() {
        // Patterns are stored through the DAO that getIntruderPhotoDao returns.
        val dao = db.getIntruderPhotoDao()
        dao.update(PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 1)))))
        val pattern = PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 1), PatternDot(1, 2), PatternDot(2, 2), PatternDot(2, 1))))
        // A second update replaces the two-dot pattern; only the four-dot one is read back.
        dao.update(pattern)
        assertEquals(pattern, dao.patterns().blockingFirst())
    }

    @Test
    fun usageIsCountedPerApp() {
        val usageDb = Room.databaseBuilder(app, MostUsedAppDatabase::class.java, "most-used.db").allowMainThreadQueries().build()
        val dao = usageDb.getMostUsedAppDao()
        // Each recordUsage adds one to that package's count: "a" twice gives 2, "b" once gives 1,
        // listed as a then b.
        repeat(2) { dao.recordUsage("a") }
        dao.recordUsage("b")
        assertEquals(listOf(MostUsedApp("a", 2), MostUsedApp("b", 1)), dao.getUsageRecords())
        usageDb.close()
    }
}
