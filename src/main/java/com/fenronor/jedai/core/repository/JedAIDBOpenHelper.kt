/*
 * Opens the app's SQLite database at schema version 80, then fills or upgrades it. On creation,
 * every line of an asset file becomes a row in the Resource table. On upgrade, each numbered
 * migration above the stored version runs, and then metric rows newer than that version are
 * inserted. Log texts come from the () -> String objects in this package. The file name and logger
 * name come from the companion decode(), which shares IntState and its lock with
 * MetricsUpgradeFailedMessage. Insert failures are caught and logged rather than passed to the
 * caller.
 */
package com.fenronor.jedai.core.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.Keep
import com.fenronor.jedai.core.internal.DatabaseConfig
import com.fenronor.jedai.core.internal.DatabaseUpgradeException
import com.fenronor.jedai.core.internal.IntState
import com.fenronor.jedai.core.internal.Migration47
import com.fenronor.jedai.core.internal.Migration48
import com.fenronor.jedai.core.internal.Migration49
import com.fenronor.jedai.core.internal.Migration50
import com.fenronor.jedai.core.internal.Migration51
import com.fenronor.jedai.core.internal.Migration52
import com.fenronor.jedai.core.internal.Migration53
import com.fenronor.jedai.core.internal.Migration54
import com.fenronor.jedai.core.internal.Migration55
import com.fenronor.jedai.core.internal.Migration56
import com.fenronor.jedai.core.internal.Migration57
import com.fenronor.jedai.core.internal.Migration58
import com.fenronor.jedai.core.internal.Migration59
import com.fenronor.jedai.core.internal.Migration60
import com.fenronor.jedai.core.internal.Migration61
import com.fenronor.jedai.core.internal.Migration62
import com.fenronor.jedai.core.internal.Migration64
import com.fenronor.jedai.core.internal.Migration66
import com.fenronor.jedai.core.internal.Migration67
import com.fenronor.jedai.core.internal.Migration68
import com.fenronor.jedai.core.internal.Migration69
import com.fenronor.jedai.core.internal.Migration70
import com.fenronor.jedai.core.internal.Migration71
import com.fenronor.jedai.core.internal.Migration72
import com.fenronor.jedai.core.internal.SettingsClient
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.BaseDatabaseOpenHelper

@Keep
class JedAIDBOpenHelper(context: Context) : BaseDatabaseOpenHelper(
    context, decode(false, intArrayOf(), ""), null, 80,
    DatabaseConfig.errorHandler(), DatabaseConfig.openParams()
) {
    override val logger: JedAILogger
        get() = JedAILogger.getLogger(decode(true, intArrayOf(), ""))

    /**
     * Settings are ensured through SettingsClient before delegating, so they exist whenever the
     * base class's getVersion() runs.
     */
    override fun getVersion(): Boolean {
        SettingsClient.ensureSettings(context)

        return super.getVersion()
    }

    override fun onCreate(db: SQLiteDatabase) {
        super.onCreate(db)

        logger.info(OnCreateMessage)

        // Line failures are already caught inside addResources. This wrapper also covers opening
        // the asset, so a missing file leaves the new schema in place and only logs an error.
        runCatching {
            addResources(db, context)
        }.onFailure {
            logger.error(ResourcesCreateFailedMessage)
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        logger.info { "onOpen: dbVersion: ${db.version}" }
        logger.info("onOpen: is db opened: " + db.isOpen)
    }

    @Throws(DatabaseUpgradeException::class)
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        logger.info { "About to upgrade db from: [$oldVersion$newVersion] " }
        // The early return also skips addMetrics. oldVersion 46 itself falls through and runs
        // every migration from 47 on.
        if (oldVersion < 46) {
            // Versions before 46 are not migrated; only the settings are ensured
            SettingsClient.ensureSettings(db, context)
            return
        }
        // migration 47
        if (oldVersion < 47) {
            // Each step is a separate if, not an else-if, so an old database runs every later step
            // in ascending order. There is no step 63 or 65: a stored version of 62 or 63 starts
            // at Migration64, and 64 or 65 starts at Migration66. Keep new steps in ascending
            // order so they apply after the earlier ones.
            Migration47.migrate(db)
        }
        // migration 48
        if (oldVersion < 48) {
            Migration48.migrate(db)
        }
        // migration 49
        if (oldVersion < 49) {
            Migration49.migrate(db)
        }
        // migration 50
        if (oldVersion < 50) {
            Migration50.migrate(db)
        }
        // migration 51
        if (oldVersion < 51) {
            Migration51.migrate(db)
        }
        // migration 52
        if (oldVersion < 52) {
            Migration52.migrate(db)
        }
        // migration 53
        if (oldVersion < 53) {
            Migration53.migrate(db)
        }
        // migration 54
        if (oldVersion < 54) {
            Migration54.migrate(db)
        }

        // migration 55
        if (oldVersion < 55) {
            Migration55.migrate(db)
        }

        // migration 56
        if (oldVersion < 56) {
            Migration56.migrate(db)
        }

        // migration 57
        if (oldVersion < 57) {
            Migration57.migrate(db)
        }
        // migration 58
        if (oldVersion < 58) {
            Migration58.migrate(db)
        }
        // migration 59
        if (oldVersion < 59) {
            Migration59.migrate(db)
        }
        // migration 60
        if (oldVersion < 60) {
            Migration60.migrate(db)
        }
        // migration 61
        if (oldVersion < 61) {
            Migration61.migrate(db)
        }
        // migration 62
        if (oldVersion < 62) {
            Migration62.migrate(db)
        }
        // migration 64
        if (oldVersion < 64) {
            Migration64.migrate(db)
        }

        // migration 66
        if (oldVersion < 66) {
            Migration66.migrate(db)
        }

        // migration 67
        if (oldVersion < 67) {
            Migration67.migrate(db)
        }

        // migration 68
        if (oldVersion < 68) {
            Migration68.migrate(db)
        }

        // migration 69
        if (oldVersion < 69) {
            Migration69.migrate(db)
        }

        // migration 70
        if (oldVersion < 70) {
            Migration70.migrate(db)
        }
        // migration 71
        if (oldVersion < 71) {
            Migration71.migrate(db)
        }
        // migration 72
        if (oldVersion < 72) {
            Migration72.migrate(db)
        }
        // migration 76
        if (oldVersion < 76) {
            Migration69.migrate(db)
        }

        // This is reached for any oldVersion of 46 or more. A stored version from 76 to 79 runs no
        // migration and only gets the metric inserts. Failures here, such as the asset failing to
        // open, are logged and the upgrade still completes.
        runCatching {
            addMetrics(db, oldVersion, context)
        }.onFailure {
            logger.error(MetricsUpgradeFailedMessage)
        }
    }

    /**
     * Reads the metrics asset one line at a time. Each line is split on the decoded separator into
     * a version number and a metric name, and only metrics whose version is above oldVersion are
     * inserted. With oldVersion 75, a line for version 78 is inserted and one for version 70 is
     * skipped.
     */
    private fun addMetrics(db: SQLiteDatabase, oldVersion: Int, context: Context) {
        context.assets.open("").bufferedReader().use { reader ->
            logger.info(MetricsStartMessage)
            logger.info { "Old version is $oldVersion. Current version is 80" }
            reader.lineSequence().forEach { line ->
                val parts = line.split(decode(false, intArrayOf(), ""))
                runCatching {
                    // Destructuring needs at least two parts, and a shorter line throws inside
                    // runCatching. A non-numeric version fails in toInt(). Both cases only log an
                    // error, so later lines are still read. Parts beyond the second are ignored.
                    val (version, metric) = parts
                    val metricVersion = version.toInt()
                    if (metricVersion > oldVersion) {
                        logger.info("Metric $metric was added to the database version " + metricVersion)
                        db.execSQL(insertResourceSql(metric))
                    }
                }.onFailure {
                    logger.error(MetricInsertFailedMessage)
                }
            }
        }
    }

    /**
     * Builds the insert by placing name between quotes. The Type, Class and Source values are
     * fixed, so rows from both addResources and addMetrics get Type 'Metric', Class
     * 'InternalMetrics' and Source 'Internal'.
     */
    private fun insertResourceSql(name: String) =
        "INSERT INTO Resource (Name, Type, Class, Source) VALUES ('" +
                name + "', 'Metric', 'InternalMetrics', 'Internal')"

    /**
     * Called only from onCreate. It inserts the second field of every asset line with no version
     * filter. A line without a second field throws inside runCatching and is logged and skipped.
     */
    private fun addResources(db: SQLiteDatabase, context: Context) {
        context.assets.open("").bufferedReader().use { reader ->
            logger.info(CipherMessage)
            reader.lineSequence().forEach { line ->
                val parts = line.split(decode(false, intArrayOf(), ""))
                runCatching {
                    db.execSQL(insertResourceSql(parts[1]))
                }.onFailure {
                    logger.error(ResourceInsertFailedMessage)
                }
            }
        }
    }

    companion object {
        /**
         * Character source that decode() slices. It is private to the companion and read only
         * there.
         */
        private var decodeTable = charArrayOf()

        /**
         * Turns a slice of decodeTable into a string. data holds start, length, shift and rotation
         * in that order. When bitString is given, each char becomes twice the table char plus that
         * position's bit, minus the previous output char. The buffer is then rotated left,
         * reversed if asked, and has every code lowered by shift. start + length must fit
         * decodeTable, rotation must not exceed length, and bitString needs at least length bytes.
         */
        private fun decode(reverse: Boolean, data: IntArray, bitString: String?): String {
            val byteArray = bitString?.toByteArray(Charsets.ISO_8859_1)

            // IntState.index is a shared field. The lock keeps this decode and
            // MetricsUpgradeFailedMessage.decode from overwriting each other's index.
            synchronized(IntState.lock) {
                val start = data[0]
                val length = data[1]
                val shift = data[2]
                val rotation = data[3]
                var buffer = decodeTable.copyOfRange(start, start + length)

                if (byteArray != null) {
                    val decoded = CharArray(length)
                    var prev = 0.toChar()

                    IntState.index = 0
                    while (IntState.index < length) {
                        val idx = IntState.index
                        val char = buffer[idx].code

                        // Example: table codes 50 then 60 with bits 1 and 0 give 2*50+1-0 = 101,
                        // then 2*60+0-101 = 19. Each char therefore depends on the one decoded
                        // before it.
                        val next = (if (byteArray[idx].toInt() == 1) {
                            (char shl 1) + 1 - prev.code
                        } else {
                            (char shl 1) - prev.code
                        }).toChar()

                        decoded[idx] = next
                        prev = next
                        IntState.index = idx + 1
                    }
                    buffer = decoded
                }

                // With length 5 and rotation 2, the buffer goes from abcde to cdeab.
                if (rotation > 0) {
                    val temp = buffer.copyOf()
                    val firstPart = length - rotation
                    temp.copyInto(buffer, firstPart, 0, rotation)
                    temp.copyInto(buffer, 0, rotation, length)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    IntState.index = 0
                    while (IntState.index < length) {
                        val idx = IntState.index
                        reversed[idx] = buffer[length - idx - 1]
                        IntState.index = idx + 1
                    }
                    buffer = reversed
                }

                if (shift > 0) {
                    IntState.index = 0
                    while (IntState.index < length) {
                        val idx = IntState.index
                        buffer[idx] = (buffer[idx].code - shift).toChar()
                        IntState.index = idx + 1
                    }
                }

                return String(buffer)
            }
        }
    }
}
