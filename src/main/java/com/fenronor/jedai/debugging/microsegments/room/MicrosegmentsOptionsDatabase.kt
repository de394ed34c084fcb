package com.fenronor.jedai.debugging.microsegments.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising the version needs a matching Migration. Without one, opening fails because no
 * destructive fallback is set.
 */
@Database(
	version = 5,
	entities = [MicrosegmentGroupOption::class, UpToDateOption::class, PoiTypeOption::class],
	exportSchema = false
)
@TypeConverters(MicrosegmentGroupOptionConverters::class)
abstract class MicrosegmentsOptionsDatabase : RoomDatabase() {

	abstract fun optionsDao(): MicrosegmentGroupOptionsDao

	abstract fun upToDateOptionDao(): UpToDateOptionDao

	abstract fun poiTypeOptionsDao(): PoiTypeOptionDao

	companion object {

		@Volatile
		private var instance: MicrosegmentsOptionsDatabase? = null

		private val LOCK = Any()

		/**
		 * The SQL must match the entity schema exactly, or Room's validation fails on open.
		 */
		private val MIGRATION_1_2 = object : Migration(1, 2) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("CREATE TABLE IF NOT EXISTS `UpToDateOption` (`key` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
			}
		}

		private val MIGRATION_2_3 = object : Migration(2, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("CREATE TABLE IF NOT EXISTS `PoiTypeOption` (`index` TEXT NOT NULL, PRIMARY KEY(`index`))")
			}
		}

		/**
		 * Only rows are cleared here; the schema stays the same. onCreate does not run, so the
		 * defaults come back through the sync in onOpen.
		 */
		private val MIGRATION_3_4 = object : Migration(3, 4) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("DELETE FROM `MicrosegmentGroupOption`")
				database.execSQL("DELETE FROM `UpToDateOption`")
				database.execSQL("DELETE FROM `PoiTypeOption`")
			}
		}

		private val MIGRATION_4_5 = object : Migration(4, 5) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("DELETE FROM `MicrosegmentGroupOption`")
				database.execSQL("DELETE FROM `UpToDateOption`")
				database.execSQL("DELETE FROM `PoiTypeOption`")
			}
		}

		private fun buildDatabase(context: Context) =
			Room.databaseBuilder(context, MicrosegmentsOptionsDatabase::class.java, "ms-options.db")
				.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
				.addCallback(MicrosegmentsOptionsDatabaseCallback(context))
				.build()

		fun get(context: Context): MicrosegmentsOptionsDatabase {
			return instance
				?: synchronized(LOCK) {
					instance
						?: buildDatabase(context).also { instance = it }
				}
		}
	}
}
