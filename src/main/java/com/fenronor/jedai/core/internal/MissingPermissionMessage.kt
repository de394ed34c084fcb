/*
 * Supplies the log text for missing location permissions, as a () -> String. message computes a
 * length, a start offset into table and a mask char, and passes them to decode. decode XORs each
 * table entry with index times stringKey and with the mask, under the lock in TableDecodeState.
 * init calls initKey first, which sets both the key and the table.
 */
package com.fenronor.jedai.core.internal

import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent

/**
 * Log message written when the location permissions are missing.
 */
internal object MissingPermissionMessage : () -> String {
    private var stringKey = 0L
    private var state = 1
    private var table = CharArray(0)
    private var counter = 0

    init {
        initKey()
        counter = (state + 13) % 128
    }

    fun initKey() {
        stringKey = -2094173337389371372L
        table = charArrayOf()
    }

    private fun decode(length: Int, offset: Int, mask: Char): String {
        return synchronized(TableDecodeState.lock) {
            val result = CharArray(length)
            TableDecodeState.index = 0
            while (TableDecodeState.index < length) {
                var index = TableDecodeState.index
                // In Kotlin, multiplication binds tighter than infix xor, so index * stringKey is
                // computed first as a Long. At index 0 that term is zero, leaving only the mask.
                result[index] = (table[offset + index].code.toLong() xor index * stringKey xor mask.code.toLong()).toInt().toChar()
                index++
                TableDecodeState.index = index
            }
            String(result)
        }
    }

    private fun message(): String {
        counter = (state + 111) % 128
        // Any maximum key code below 65536 shifts down to 0, giving a length of 71.
        val length = 71 - (KeyEvent.getMaxKeyCode() shr 16)
        val minVolume = AudioTrack.getMinVolume()
        // The offset is the sign of the minimum volume, -1, 0 or 1. AudioTrack.getMinVolume
        // returns 0.0f, which gives offset 0.
        val text = decode(length, if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
            (13009 - Process.getGidForName("")).toChar()).intern()
        state = (counter + 65) % 128
        return text
    }

    override fun invoke(): String {
        state = (counter + 41) % 128
        val text = message()
        state = (counter + 67) % 128
        return text
    }
}
