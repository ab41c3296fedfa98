/*
 * Reads the stored PIN and pattern JSON from the Room database with raw SQL, through one
 * process-wide instance that is built on first use. Each property read runs a fresh query, so it
 * always reflects the current table contents.
 */
package app.settings

import android.content.Context
import androidx.room.Room
import com.belsatec.applock.free.protector.data.database.AppLockerDatabase

/**
 * The stored PIN and pattern as kept in applocker.db (their JSON metadata), or null when none is
 * stored.
 */
class LockPassowrd private constructor(private val database: AppLockerDatabase) {
    val password: String? get() = first("SELECT pin_metadata FROM pin LIMIT 1")

    val pattern: String? get() = first("SELECT pattern_metadata FROM pattern LIMIT 1")

    private fun first(sql: String): String? =
        database.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }

    companion object {
        @Volatile
        private var instance: LockPassowrd? = null

        /**
         * Double-checked locking: the volatile field lets most calls skip the lock, and the second
         * check inside it stops two threads from building two databases.
         */
        fun getInstance(context: Context): LockPassowrd = instance ?: synchronized(this) {
            instance ?: LockPassowrd(
                Room.databaseBuilder(context.applicationContext, AppLockerDatabase::class.java, "applocker.db")
                    .fallbackToDestructiveMigration().build()
            ).also { instance = it }
        }
    }
}
