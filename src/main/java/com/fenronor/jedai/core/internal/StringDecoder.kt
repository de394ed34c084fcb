/*
 * Maps an input string through a fixed lookup. init advances two rolling counters and delegates to
 * initializeMapping. initializeMapping compares the input against strings produced by decode and
 * returns either a decoded counterpart or the input itself. decode reverses an XOR transform using
 * a per-call multiplier and the object's key, keeping its loop state in DecodeState2 under that
 * object's lock. The counter and seed fields are updated outside any lock.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent

public object StringDecoder {
    private var key: Long = -6418470950062372637L

    // Rolling state, updated on every call.
    private var counter: Int = 1
    /**
     * counter and seed stay within 0..127 because each update takes a remainder by 128.
     */
    private var seed: Int = 0

    @JvmStatic
    fun init(s: String): String {
        // Example: with seed 0, counter becomes 55, then i is 60 and seed becomes 60.
        counter = (seed + 55) % 128
        val initializeMapping = initializeMapping(s)
        val i: Int = counter + 5
        seed = i % 128
        if (i % 2 != 0) {
            val quotient = 52 / 0
        }
        return initializeMapping
    }

    // Replaces two known values with their counterparts; anything else is returned unchanged.
    private fun initializeMapping(sql: String): String {
        counter = (seed + 79) % 128
        if (sql == decode("", KeyEvent.keyCodeFromString("") + 27883).intern()) {
            return decode("", 4733 - TextUtils.indexOf("", "", 0)).intern()
        }
        if (sql != decode("", Color.argb(0, 0, 0, 0) + 33889).intern()) {
            val i = counter + 39
            seed = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return sql
        }
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        return decode(
            "",
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 52528
        ).intern()
    }

    // XOR-decodes the given string with the multiplier and the key.
    private fun decode(s: String, multiplier: Int): String {
        val chars = s.toCharArray()
        // DecodeState2's index and multiplier are shared fields, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        return synchronized(DecodeState2.lock) {
            DecodeState2.multiplier = multiplier
            val result = CharArray(chars.size)
            DecodeState2.index = 0
            while (DecodeState2.index < chars.size) {
                val index = DecodeState2.index
                // At index 0 the multiplier term is zero, so the first char is its code XORed with
                // the low 16 bits of key; toInt().toChar() keeps only those 16 bits.
                result[index] = ((chars[index].code xor DecodeState2.multiplier * index).toLong() xor key)
                    .toInt().toChar()
                DecodeState2.index++
            }
            String(result)
        }
    }
}
