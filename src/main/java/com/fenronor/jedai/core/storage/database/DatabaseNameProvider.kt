/*
 * Supplies a database name by xoring entries of keyChars with their position times keySeed and
 * with a key character, under SharedLock.lock. invoke and decodeValue move counter and step mod
 * 128, and the parity of each new sum decides whether a NullPointerException is thrown after
 * decoding.
 */
package com.fenronor.jedai.core.storage.database

import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.fenronor.jedai.core.internal.SharedLock

internal object DatabaseNameProvider : () -> String {
    private var counter: Int = 1

    private var keySeed: Long = 0

    private var keyChars: CharArray? = null

    private var step: Int = 0

    init {
        initKeys()
        step = (counter + 111) % 128
    }

    @JvmStatic
    fun initKeys() {
        keySeed = -8216491618831223725L
        keyChars = charArrayOf()
    }

    override fun invoke(): String {
        val next = counter + 63
        step = next % 128
        if (next % 2 != 0) {
            decodeValue()
            throw NullPointerException()
        }
        return decodeValue()
    }

    private fun decodeValue(): String {
        counter = (step + 55) % 128
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // A non-negative thread clock reading gives a length of 80 - 1 = 79; the start index is
        // the minimum fling velocity shifted right by 16, so 0 for any velocity below 65536.
        val value = decodeChars(
            80 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            (1389 - KeyEvent.getDeadChar(0, 0)).toChar()
        ).intern()
        val next = counter + 119
        step = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Each character is the table entry mixed with its position times the seed and the key.
    private fun decodeChars(length: Int, start: Int, key: Char): String {
        return synchronized(SharedLock.lock) {
            val chars = CharArray(length)
            SharedLock.index = 0
            while (SharedLock.index < length) {
                val index = SharedLock.index
                // For index 0 the seed term is 0, so the first character is the table entry xor
                // key; only the low 16 bits survive the conversion to Char.
                chars[index] = (keyChars!![start + index].code.toLong() xor (index * keySeed) xor key.code.toLong())
                    .toInt().toChar()
                SharedLock.index = index + 1
            }
            String(chars)
        }
    }
}
