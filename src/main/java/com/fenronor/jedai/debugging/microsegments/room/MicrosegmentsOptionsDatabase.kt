/*
 * Defines the Room database holding group options, up-to-date markers and POI-type options, and
 * hands out one shared instance built on first use. The build registers a migration for each
 * version step from 1 to 5. It also registers a callback that inserts defaultTimeRanges when the
 * file is first created and syncs against them on each open. The last two migrations empty the
 * tables, so stored choices are lost on those upgrades. After an upgrade, only the open callback
 * runs, not the create one.
 */
package com.fenronor.jedai.debugging.microsegments.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.common.stats.MicrosegmentGroup

/**
 * Raising the version needs a matching Migration added to buildDatabase. No destructive fallback
 * is set, so without a path from the installed version Room refuses to open instead of rebuilding.
 */
@Database(
	version = 5,
	entities = [MicrosegmentGroupOption::class, UpToDateOption::class, PoiTypeOption::class],
	exportSchema = false
)
/**
 * Set at database level, so the converters apply to every entity and DAO here and enum columns and
 * parameters are stored as names.
 */
@TypeConverters(MicrosegmentGroupOptionConverters::class)
abstract class MicrosegmentsOptionsDatabase : RoomDatabase() {

	abstract fun optionsDao(): MicrosegmentGroupOptionsDao

	abstract fun upToDateOptionDao(): UpToDateOptionDao

	abstract fun poiTypeOptionsDao(): PoiTypeOptionDao

	companion object {

		/**
		 * Volatile makes an instance assigned inside the lock visible to threads reading it on the
		 * unlocked fast path in get.
		 */
		@Volatile
		private var instance: MicrosegmentsOptionsDatabase? = null

		private val LOCK = Any()

		private val MIGRATION_1_2 = object : Migration(1, 2) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// This SQL must match the schema Room expects for the UpToDateOption entity, or
				// Room's validation after migrating fails.
				database.execSQL("CREATE TABLE IF NOT EXISTS `UpToDateOption` (`key` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
			}
		}

		private val MIGRATION_2_3 = object : Migration(2, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// The backquotes are needed because index is an SQL keyword.
				database.execSQL("CREATE TABLE IF NOT EXISTS `PoiTypeOption` (`index` TEXT NOT NULL, PRIMARY KEY(`index`))")
			}
		}

		private val MIGRATION_3_4 = object : Migration(3, 4) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// No schema change: this step only deletes every row of the three tables, so
				// options saved before version 4 are dropped.
				database.execSQL("DELETE FROM `MicrosegmentGroupOption`")
				database.execSQL("DELETE FROM `UpToDateOption`")
				database.execSQL("DELETE FROM `PoiTypeOption`")
			}
		}

		private val MIGRATION_4_5 = object : Migration(4, 5) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// Same clearing as the 3 to 4 step. A device going from 3 to 5 runs both steps in
				// order.
				database.execSQL("DELETE FROM `MicrosegmentGroupOption`")
				database.execSQL("DELETE FROM `UpToDateOption`")
				database.execSQL("DELETE FROM `PoiTypeOption`")
			}
		}

		/**
		 * The callback gets the same context and reaches the database through get on its own
		 * threads, not through the handle Room passes it.
		 */
		private fun buildDatabase(context: Context) =
			Room.databaseBuilder(context, MicrosegmentsOptionsDatabase::class.java, "ms-options.db")
				.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
				.addCallback(MicrosegmentsOptionsDatabaseCallback(context))
				.build()

		/**
		 * Double-checked locking. The unlocked read serves the common case. The second read inside
		 * the lock stops two threads that both saw null from building two databases on the same
		 * file.
		 */
		fun get(context: Context): MicrosegmentsOptionsDatabase {
			return instance
				?: synchronized(LOCK) {
					instance
						?: buildDatabase(context).also { instance = it }
				}
		}
	}
}

/**
 * Default time ranges, one entry per listed group. All are inserted when the database is created
 * and passed to the open-time sync. Some groups offer fewer ranges: FLIGHTS, TYPICAL_STEPS_PER_DAY
 * and SOCIALITE_1 have two, COMMUTING has only LAST_3_MONTHS, and DEEP has only OVERALL.
 */
val defaultTimeRanges = listOf(
        MicrosegmentGroupOption(
                MicrosegmentGroup.DRIVING_STATS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.FLIGHTS,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.PHYSICAL_ACTIVITIES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.PHYSICAL_EXERCISES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.APPLICATION,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.TYPICAL_STEPS_PER_DAY,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.SOCIALITE_1,
                mutableListOf(
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.COMMUTING,
                mutableListOf(
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.BRANDS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.POI_VISITS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.RIDES,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.JEMA_EVENTS,
                mutableListOf(
                        TimeRange.TODAY,
                        TimeRange.YESTERDAY,
                        TimeRange.LAST_WEEK,
                        TimeRange.LAST_MONTH,
                        TimeRange.LAST_3_MONTHS)),
        MicrosegmentGroupOption(
                MicrosegmentGroup.DEEP,
                mutableListOf(
                        TimeRange.OVERALL))
)
