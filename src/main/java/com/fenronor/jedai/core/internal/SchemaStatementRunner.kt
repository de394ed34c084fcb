/*
 * Builds SQL statements and a log message at run time from a 1240-character table and a 64-bit
 * key, then runs the statements on a SQLite database. The init block fills the table and key
 * before anything else, so createSchema can call decodeString straight away. decodeString keeps
 * its loop counter in SharedLock.index and holds SharedLock.lock for the whole loop, so calls from
 * different threads run one at a time.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.core.logger.JedAILogger
import unnamed.CommonUtils

object SchemaStatementRunner {
    private var key: Long = 0L
    private lateinit var encoded: CharArray
    private var sizeA = 1
    private val logger: JedAILogger
    private var sizeB = 0
    
    init {
        
        // Runs before the logger is assigned, so key and encoded are ready before any decodeString
        // call.
        loadTable()
        
        logger = JedAILogger.getLogger(SchemaStatementRunner::class.java)
        sizeB = (sizeA + 99) % 128
    }
    
    /**
     * Runs the schema statements on the given database; a failure is logged and not rethrown.
     */
    @JvmStatic
    fun createSchema(database: SQLiteDatabase) {
        
        sizeB = (sizeA + 97) % 128
        
        try {
            val length = 30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Arguments are length, start offset into encoded, and a char mixed into every output
            // character; the offset is 3 minus the sign of the CPU time, so positive time gives 2.
            database.execSQL(decodeString(length,
                    3 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 27803).toChar()).intern())
            database.execSQL(decodeString(1174 - TextUtils.indexOf("", '0', 0, 0), TextUtils.getOffsetBefore("", 0) + 32,
                    (Drawable.resolveOpacity(0, 0) + 34054).toChar()).intern())
        } catch (e: Exception) {
            logger.error(e, decodeString(Color.red(0) + 33, 1206 - ExpandableListView.getPackedPositionChild(0L),
                    (58277 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()).intern())
            // Returning here skips the sizeA update below.
            return
        }

        val next = sizeB + 37
        sizeA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun loadTable() {
        
        key = -2553578653949578604L
        val chars = CharArray(1240)
        // Every offset plus length passed to decodeString must stay within these 1240 chars.
        CommonUtils.readCharsFromBytes("", "ISO-8859-1", chars, 0, 1240)
        encoded = chars
    }
    
    // The running index is kept in the shared lock holder, as the other decoders expect.
    private fun decodeString(length: Int, offset: Int, keyFactor: Char): String {
        synchronized(SharedLock.lock) {
            val result = CharArray(length)
            // Reset under the lock, so another caller cannot move the index mid-loop.
            SharedLock.index = 0
    
            while (true) {
                val i = SharedLock.index
                if (i >= length) {
                    return String(result)
                }
                // The product i * key wraps silently on overflow, and toChar keeps only the low 16
                // bits of the combined value.
                result[i] = (keyFactor.code.toLong() xor (i.toLong() * key) xor encoded[offset + i].code.toLong()).toInt().toChar()
                SharedLock.index = i + 1
            }
        }
    }
    
}
