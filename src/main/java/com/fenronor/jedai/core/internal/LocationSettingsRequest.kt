/*
 * Runs one decoded SQL statement against a given SQLiteDatabase and logs, rather than rethrows,
 * any failure. Statement and log text come from decode, which maps indices through alphabet and
 * subtracts offset, picking its input by the bytesMode and charsMode flags that clearVersion sets.
 * The init block calls clearVersion before anything else, and every call shares and updates two
 * counters kept between 0 and 127.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger

@Suppress("SpellCheckingInspection")
object LocationSettingsRequest {
    private var alphabet = charArrayOf()
    private var bytesMode = false
    private var offset = 0
    private var counter0 = 0
    private var charsMode = false
    private var counter1 = 1
    private val logger: JedAILogger

    /**
     * With counter0 still 0, i is 123 and odd, so the first load sets counter1 to 123 and finishes
     * without the throw.
     */
    init {
        clearVersion()
        logger = JedAILogger.getLogger(LocationResult::class.java)
        val i = counter0 + 123
        counter1 = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The parity of i picks which expression supplies the shift passed to decode.
     */
    private fun migrate(database: SQLiteDatabase) {
        val i = counter1 + 89
        counter0 = i % 128
        database.execSQL(
            decode(
                null,
                "",
                null,
                if (i % 2 != 0) ViewConfiguration.getPressedStateDuration() - 7
                else (ViewConfiguration.getPressedStateDuration() shr 16) + 127
            ).intern()
        )
        counter0 = (counter1 + 67) % 128
    }

    /**
     * Any Throwable from migrate, errors included, is caught and logged, so callers never see the
     * SQL statement fail.
     */
    @JvmStatic
    fun setVersion(database: SQLiteDatabase) {
        counter1 = (counter0 + 39) % 128
        try {
            migrate(database)
        } catch (e: Throwable) {
            logger.error(e, decode(null, "", null, MotionEvent.axisFromString("") + 128).intern())
        }
    }

    // Looks up each character in the table by index (taken from bytes, chars or ints, read back to front)
    // and subtracts the table offset.
    private fun decode(text: String?, bytesText: String?, indices: IntArray?, shift: Int): String {
        val bytes = bytesText?.toByteArray(charset(""))
        val chars = text?.toCharArray()
        synchronized(gc.getVersion) {
            val table = alphabet
            val tableOffset = offset
            // bytesMode is checked first, so while clearVersion leaves both flags true the bytes
            // path always runs and bytesText must be non-null.
            if (bytesMode) {
                gc.`PlaceV1$Manifest` = bytes!!.size
                val out = CharArray(gc.`PlaceV1$Manifest`)
                gc.clearVersion = 0
                while (gc.clearVersion < gc.`PlaceV1$Manifest`) {
                    val position = gc.clearVersion
                    // Input is read back to front: with three bytes, position 0 reads bytes[2];
                    // each byte plus shift indexes table, and the character found is lowered by
                    // offset.
                    out[position] = table[bytes[gc.`PlaceV1$Manifest` - 1 - position] + shift] - tableOffset
                    gc.clearVersion = position + 1
                }
                return String(out)
            }
            if (charsMode) {
                gc.`PlaceV1$Manifest` = chars!!.size
                val out = CharArray(gc.`PlaceV1$Manifest`)
                gc.clearVersion = 0
                while (gc.clearVersion < gc.`PlaceV1$Manifest`) {
                    val position = gc.clearVersion
                    out[position] = table[chars[gc.`PlaceV1$Manifest` - 1 - position].code - shift] - tableOffset
                    gc.clearVersion = position + 1
                }
                return String(out)
            }
            gc.`PlaceV1$Manifest` = indices!!.size
            val out = CharArray(gc.`PlaceV1$Manifest`)
            gc.clearVersion = 0
            while (gc.clearVersion < gc.`PlaceV1$Manifest`) {
                val position = gc.clearVersion
                out[position] = table[indices[gc.`PlaceV1$Manifest` - 1 - position] - shift] - tableOffset
                gc.clearVersion = position + 1
            }
            return String(out)
        }
    }

    @JvmStatic
    fun clearVersion() {
        // Sets decode's state; the init block calls it, so these values hold from first use.
        offset = 93
        charsMode = true
        alphabet = charArrayOf()
        bytesMode = true
    }

}
