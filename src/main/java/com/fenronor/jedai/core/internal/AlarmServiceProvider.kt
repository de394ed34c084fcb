/*
 * Gets the system AlarmManager by decoding its service-name string at runtime from values in the
 * companion object, and also has an overload that returns its argument unchanged. The Context
 * overload builds five decoder arguments from platform calls with fixed inputs plus constants,
 * then passes the decoded, interned name to getSystemService. The decoder keeps its working values
 * in the shared fields of XorCipherState, so it runs under a lock on that object.
 */
package com.fenronor.jedai.core.internal

import android.app.AlarmManager
import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.widget.ExpandableListView

class AlarmServiceProvider {
    /**
     * Returns the given LoggingFilesDir itself, typed as getFilesDir.
     */
    fun clearVersion(filesDir: LoggingFilesDir): getFilesDir = filesDir

    /**
     * The cast throws if getSystemService returns null or an object that is not an AlarmManager.
     */
    fun clearVersion(context: Context): AlarmManager {
        val key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte()
        val charBase = View.getDefaultSize(0, 0) - 541427651
        val tableOffset = ((Process.getThreadPriority(0) + 20) shr 6) - 1142958936
        val lengthOffset = SystemClock.currentThreadTimeMillis().compareTo(-1L) - 64
        val delta = (57 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort()
        return context.getSystemService(
            clearVersion(key, charBase, tableOffset, lengthOffset, delta).intern()
        ) as AlarmManager
    }

    companion object {
        private val shortTable: ShortArray? = null
        private val clearVersion = 541427748
        private val setVersion: ByteArray? = byteArrayOf()
        private val getSize1 = 1142958963
        private val getVersion = 62

        // Decodes a string where each char is the previous one plus a xor-masked table value
        private fun clearVersion(key: Byte, charBase: Int, tableOffset: Int, lengthOffset: Int, delta: Short): String {
            // Every XorCipherState field below is shared scratch state, so this lock stops
            // concurrent calls from overwriting each other's index, key and previous char.
            synchronized(XorCipherState.clearSize1) {
                val builder = StringBuilder()
                val bias = getVersion
                // When lengthOffset plus getVersion is exactly -1, the length is read from the
                // table at getSize1 + tableOffset instead, and fromTable becomes 1 so the start
                // index moves up by one.
                var length = lengthOffset + bias
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val bytes = setVersion
                    length = if (bytes != null) {
                        (bytes[getSize1 + tableOffset] + bias).toByte().toInt()
                    } else {
                        (shortTable!![getSize1 + tableOffset] + bias).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    // The index starts at the table slot for the last char and is decremented per
                    // read, so the table is read back to front from that slot.
                    XorCipherState.setVersion = tableOffset + length - 2 + getSize1 + fromTable
                    XorCipherState.getSize1 = key
                    // The first char does not come from the table; it is charBase plus
                    // clearVersion, and each later char is built from the one before it.
                    XorCipherState.getVersion = (charBase + clearVersion).toChar()
                    builder.append(XorCipherState.getVersion)
                    XorCipherState.clearVersion = XorCipherState.getVersion
                    XorCipherState.count = 1
                    while (XorCipherState.count < length) {
                        val bytes = setVersion
                        if (bytes != null) {
                            // Each next char is the previous char plus (table value + delta,
                            // narrowed back to byte or short so it wraps) xor the key.
                            val value = bytes[XorCipherState.setVersion--]
                            XorCipherState.getVersion = (XorCipherState.clearVersion.code +
                                ((value + delta).toByte().toInt() xor XorCipherState.getSize1.toInt())).toChar()
                        } else {
                            val value = shortTable!![XorCipherState.setVersion--]
                            XorCipherState.getVersion = (XorCipherState.clearVersion.code +
                                ((value + delta).toShort().toInt() xor XorCipherState.getSize1.toInt())).toChar()
                        }
                        builder.append(XorCipherState.getVersion)
                        XorCipherState.clearVersion = XorCipherState.getVersion
                        XorCipherState.count++
                    }
                }
                return builder.toString()
            }
        }
    }
}
