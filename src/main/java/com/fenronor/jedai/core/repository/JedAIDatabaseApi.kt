/*
 * Hooks the base database API's error handling and logger lookup into crash reporting and debug
 * event counting. Both the event name and the logger name come from decodeText and are interned.
 * decodeText maps each source entry through the alphabet table minus charShift, and holds
 * TextCursor.lock because its loop position lives in TextCursor's shared fields.
 */
package com.fenronor.jedai.core.repository

import android.graphics.Color
import android.text.TextUtils

import androidx.annotation.Keep

import com.fenronor.jedai.core.crashreporting.CrashManager
import com.fenronor.jedai.core.debug_report.DebugEventCollector
import com.fenronor.jedai.core.internal.BaseDatabaseApi
import com.fenronor.jedai.core.internal.ErrorCodes
import com.fenronor.jedai.core.internal.TextCursor
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.DatabaseHelper

@Keep
class JedAIDatabaseApi(
    private val crashManager: CrashManager,
    private val debugEventCollector: DebugEventCollector,
    databaseHelper: DatabaseHelper
) : BaseDatabaseApi(databaseHelper) {

    /**
     * Reports the failure before the base handling runs: first a countable debug event under a
     * decoded name, then the throwable to the crash manager with the DEFAULT error code;
     * isFromQuery only goes on to super.
     */
    override fun handleError(throwable: Throwable, isFromQuery: Boolean) {
        callCounter = (counterBase + 45) % 128
        debugEventCollector.onCountableEvent(decodeText("", null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern())
        crashManager.onError(throwable, ErrorCodes.DEFAULT.code)
        super.handleError(throwable, isFromQuery)
        callCounter = (counterBase + 91) % 128
    }

    override fun logger(): JedAILogger {
        val step = counterBase + 83
        callCounter = step % 128
        // counterBase starts at 1 and this class never writes it, so step is 84, even, and the
        // offset is 127 - argb(0, 0, 0, 0) = 127.
        val offset = if (step % 2 != 0) {
            // argb(1, 0, 1, 0) is 16777472, whose low five bits are 0, so the shift leaves 78.
            78 ushr Color.argb(1, 0, 1, 0)
        } else {
            127 - Color.argb(0, 0, 0, 0)
        }
        return JedAILogger.getLogger(decodeText("", null, null, offset).intern())
    }

    private companion object {
        var callCounter = 0
        var useChars = true
        var charShift = 98
        var counterBase = 1
        var alphabet = charArrayOf()
        var useBytes = true

        // Rebuilds a string by looking up each source code, read back to front, in the alphabet table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun decodeText(text: String?, codes: IntArray?, chars: String?, offset: Int): String {
            val charCodes = chars?.toCharArray()
            val bytes = (text as java.lang.String?)?.getBytes("")
            // The lock covers the whole loop because TextCursor.index and TextCursor.length are
            // shared, so two decodes at once would overwrite each other's position.
            return synchronized(TextCursor.lock) {
                val table = alphabet
                val shift = charShift
                // useBytes wins over useChars, and the int codes are used only when both are
                // false; the byte path adds offset to each entry while the other two subtract it.
                if (useBytes) {
                    TextCursor.length = bytes!!.size
                    val result = CharArray(TextCursor.length)
                    TextCursor.index = 0
                    while (TextCursor.index < TextCursor.length) {
                        val index = TextCursor.index
                        result[index] = (table[bytes[TextCursor.length - 1 - index] + offset].code - shift).toChar()
                        TextCursor.index = index + 1
                    }
                    String(result)
                } else if (useChars) {
                    TextCursor.length = charCodes!!.size
                    val result = CharArray(TextCursor.length)
                    TextCursor.index = 0
                    while (TextCursor.index < TextCursor.length) {
                        val index = TextCursor.index
                        result[index] = (table[charCodes[TextCursor.length - 1 - index].code - offset].code - shift).toChar()
                        TextCursor.index = index + 1
                    }
                    String(result)
                } else {
                    TextCursor.length = codes!!.size
                    val result = CharArray(TextCursor.length)
                    TextCursor.index = 0
                    while (TextCursor.index < TextCursor.length) {
                        val index = TextCursor.index
                        result[index] = (table[codes[TextCursor.length - 1 - index] - offset].code - shift).toChar()
                        TextCursor.index = index + 1
                    }
                    String(result)
                }
            }
        }
    }
}
