/*
 * Room database holding the custom moment and segment tables, shared as one lazily built instance
 * per process. Callers obtain it through get and then reach rows through the two DAO getters.
 */
package com.fenronor.jedai.debugging.extended_screen.data.data_source

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment

/**
 * Local db instance of custom micro attributes [CustomMicroMoment] and [CustomMicroSegment].
 */
@Database(
    entities = [CustomMicroMoment::class, CustomMicroSegment::class],
    version = 1
)
abstract class MSMMDatabase : RoomDatabase() {
    abstract fun getMomentDao(): MomentsDao
    abstract fun getSegmentDao(): SegmentDao

    companion object {
        private const val DATABASE_NAME = "msmm_db"

        /**
         * Volatile makes the instance written by one thread visible to other threads doing the
         * unlocked first check in get.
         */
        @Volatile
        private var instance: MSMMDatabase? = null
        private val LOCK = Any()

        fun get(context: Context): MSMMDatabase {
            if (instance == null) {
                synchronized(LOCK) {
                    // Rechecked under the lock so that two threads which both saw null build only
                    // one database.
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * A version change drops and recreates the tables instead of migrating them, so stored
         * rows are lost.
         */
        private fun buildDatabase(context: Context): MSMMDatabase =
            Room.databaseBuilder(context, MSMMDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
