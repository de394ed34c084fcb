/*
 * Room callback that writes default group options. On first creation it inserts every
 * defaultTimeRanges entry, and on each open it inserts whatever takeDiff returns for the stored
 * rows against the defaults. Both run on a fresh background executor because they query through
 * the DAO, which Room does not allow on the main thread.
 */
package com.fenronor.jedai.debugging.microsegments.room

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenronor.jedai.debugging.takeDiff
import java.util.concurrent.Executors

class MicrosegmentsOptionsDatabaseCallback(
	private val context: Context
) : RoomDatabase.Callback() {

	override fun onOpen(db: SupportSQLiteDatabase) {
		super.onOpen(db)
		Executors.newSingleThreadExecutor().execute { syncDefaultOptionsOnOpen(context) }
	}

	override fun onCreate(db: SupportSQLiteDatabase) {
		Executors.newSingleThreadScheduledExecutor().execute { seedDefaultOptionsOnCreate(context) }
	}

	companion object {

		private fun seedDefaultOptionsOnCreate(context: Context) {
			MicrosegmentsOptionsDatabase.get(context).optionsDao().insertOptions(defaultTimeRanges)
		}

		// Inserts any default options missing from the stored ones
		private fun syncDefaultOptionsOnOpen(context: Context) {
			val diff = MicrosegmentsOptionsDatabase.get(context).optionsDao().getAllOptions().takeDiff(defaultTimeRanges)
			// Skips the write when the diff finds nothing to add.
			if (diff.isNotEmpty()) {
                MicrosegmentsOptionsDatabase.get(context).optionsDao().insertOptions(diff)
            }
		}
	}
}
