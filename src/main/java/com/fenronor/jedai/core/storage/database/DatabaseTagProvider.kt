/*
 * Supplies a database tag decoded by decodeBytes from byteKeys, or from shortKeys when byteKeys is
 * null, with the shared position and running characters kept in ByteState under its lock. invoke
 * and decodeValue step counter and counterBase mod 128, and decodeValue throws a
 * NullPointerException after decoding when counterBase + 39 is even.
 */
package com.fenronor.jedai.core.storage.database

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView

import com.fenronor.jedai.core.internal.ByteState

internal object DatabaseTagProvider : () -> String {
    private var keyBias: Int = 0

    private var byteKeys: ByteArray? = null

    private var counterBase: Int = 0

    private var keySeed: Int = 0

    private var shortKeys: ShortArray? = null

    private var keyBase: Int = 0

    private var counter: Int = 1

    init {
        initKeys()
        counter = (counterBase + 29) % 128
    }

    @JvmStatic
    fun initKeys() {
        keySeed = -727406547
        byteKeys = byteArrayOf()
        keyBase = -1491255280
        keyBias = 30
    }

    override fun invoke(): String {
        // On the first call counterBase is 0, so decodeValue sees 39, odd, and returns the value;
        // counterBase then becomes (39 + 59) % 128 = 98.
        counter = (counterBase + 21) % 128
        val value = decodeValue()
        counterBase = (counter + 59) % 128
        return value
    }

    private fun decodeValue(): String {
        counter = (counterBase + 91) % 128
        // View.getDefaultSize(0, 0) gives 0 for an unspecified spec, so key is the byte -77.
        val value = decodeBytes(
            (-77 - View.getDefaultSize(0, 0)).toByte(), TextUtils.indexOf("", "") + 727406614,
            1491255279 - ExpandableListView.getPackedPositionChild(0L), MotionEvent.axisFromString("") - 30,
            (TextUtils.indexOf("", '0', 0) + 1).toShort()
        ).intern()
        val next = counterBase + 39
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Each character is the previous one plus the next key, read backwards from the table.
    private fun decodeBytes(key: Byte, base: Int, offset: Int, length: Int, seed: Short): String {
        return synchronized(ByteState.lock) {
            buildString {
                val bias = keyBias
                var count = length + bias
                // A count of exactly -1 means the real length is stored in the table at keyBase +
                // offset, plus keyBias; fromTable then shifts reading up by one so that entry is
                // not decoded as a character.
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    val bytes = byteKeys
                    count = if (bytes != null) {
                        (bytes[keyBase + offset] + bias).toByte().toInt()
                    } else {
                        (shortKeys!![keyBase + offset] + bias).toShort().toInt()
                    }
                }
                // A count of zero or less leaves the string empty.
                if (count > 0) {
                    // Reading starts at keyBase + offset + count - 2 + fromTable and walks down:
                    // with count 3 and fromTable 0 it reads keyBase + offset + 1, then keyBase +
                    // offset, giving two characters after the first.
                    ByteState.index = offset + count - 2 + keyBase + fromTable
                    ByteState.seed = key.toInt()
                    ByteState.current = (base + keySeed).toChar()
                    append(ByteState.current)
                    ByteState.previous = ByteState.current
                    ByteState.count = 1
                    while (ByteState.count < count) {
                        val bytes = byteKeys
                        ByteState.current = if (bytes != null) {
                            val value = bytes[ByteState.index--]
                            (ByteState.previous.code + ((value + seed).toByte().toInt() xor ByteState.seed)).toChar()
                        } else {
                            val value = shortKeys!![ByteState.index--]
                            (ByteState.previous.code + ((value + seed).toShort().toInt() xor ByteState.seed)).toChar()
                        }
                        append(ByteState.current)
                        ByteState.previous = ByteState.current
                        ByteState.count++
                    }
                }
            }
        }
    }
}
