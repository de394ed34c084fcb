/*
 * Defines session event records, each carrying a timestamp: doze state changes, app session types
 * and battery readings. They are data classes nested in an abstract base whose private constructor
 * means only classes declared inside it can extend it. Their companion objects hold private
 * routines that turn packed ints or strings back into text: a two-half block routine over pairs of
 * ints, a 16-round pair routine with four fixed char keys, and two XOR schemes using long keys.
 * Each routine holds the lock of its own state object and resets that object's counter before
 * looping, because the counter lives outside the call. AppSession also offers setTimeStamp, which
 * builds a fresh record keeping the old type.
 */
package com.fenronor.jedai.core.internal

import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

abstract class SessionTypes private constructor() {
    data class DozeMode(val timeStamp: Long, val state: DozeState) : SessionTypes() {
        companion object {
            /**
             * initTable is public and may reset table at any time; decodeBlock works on a copy, so
             * whatever expandKey does to its argument leaves table itself unchanged.
             */
            private var table: IntArray = IntArray(0)
            init { initTable() }
            @JvmStatic
            fun initTable() { table = IntArray(0) }

            /**
             * Each pair of ints in block forms one block: both ints are split into high and low
             * 16-bit chars, joined back into left and right halves, run through the rounds and
             * written out as four chars. So output is twice block.size long, len trims it, and
             * block.size must be even because index + 1 is read.
             */
            private fun decodeBlock(block: IntArray, len: Int): String {
                synchronized(BlockCipherState.lock) {
                    val tmp = CharArray(4)
                    val output = CharArray(block.size shl 1)
                    val workingKey = table.copyOf()

                    BlockCipherState.index = 0
                    while (BlockCipherState.index < block.size) {
                        var c = block[BlockCipherState.index]
                        tmp[0] = (c shr 16).toChar(); tmp[1] = c.toChar()
                        c = block[BlockCipherState.index + 1]
                        tmp[2] = (c shr 16).toChar(); tmp[3] = c.toChar()

                        // These rebuild the ints just read; e.g. c = 0x00010002 gives chars 1 and
                        // 2, and left = 65538.
                        BlockCipherState.left = (tmp[0].code shl 16) + tmp[1].code
                        BlockCipherState.right = (tmp[2].code shl 16) + tmp[3].code

                        // expandKey runs on workingKey before the rounds and again after each
                        // block, so any change it makes carries into the next block.
                        BlockCipherState.expandKey(workingKey)
                        // 16 Feistel rounds over the two halves
                        for (r in 0 until 16) {
                            BlockCipherState.left = BlockCipherState.left xor workingKey[r]
                            val mixed = BlockCipherState.feistel(BlockCipherState.left) xor BlockCipherState.right
                            BlockCipherState.right = BlockCipherState.left
                            BlockCipherState.left = mixed
                        }
                        // After the rounds the halves are swapped back and mixed with
                        // workingKey[16] and [17], so workingKey needs at least 18 entries.
                        val temp = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = temp
                        BlockCipherState.right = BlockCipherState.right xor workingKey[16]
                        BlockCipherState.left = BlockCipherState.left xor workingKey[17]
                        tmp[0] = (BlockCipherState.left ushr 16).toChar(); tmp[1] = BlockCipherState.left.toChar()
                        tmp[2] = (BlockCipherState.right ushr 16).toChar(); tmp[3] = BlockCipherState.right.toChar()

                        BlockCipherState.expandKey(workingKey)
                        // The block at index 2k fills output positions 4k to 4k + 3.
                        output[BlockCipherState.index shl 1] = tmp[0]
                        output[(BlockCipherState.index shl 1) + 1] = tmp[1]
                        output[(BlockCipherState.index shl 1) + 2] = tmp[2]
                        output[(BlockCipherState.index shl 1) + 3] = tmp[3]
                        BlockCipherState.index += 2
                    }
                    return String(output, 0, len)
                }
            }
        }
    }

    data class AppSession(val timeStamp: Long, val type: AppSessionType) : SessionTypes() {
        companion object {
            /**
             * keyA to keyD are zero until init runs initKeys; keyE is the multiplier that
             * decodeChars uses.
             */
            private var keyE: Long = -4954355752319497251L; private var keyA: Char = 0.toChar(); private var keyB: Char = 0.toChar()
            private var keyC: Char = 0.toChar(); private var keyD: Char = 0.toChar()
            private var emptyChars: CharArray = CharArray(0)

            init { initKeys() }

            @JvmStatic
            fun initKeys() {
                keyA = '\ua597'; keyB = '\uf76b'; keyC = '\uadae'; keyD = '\u4c55'
            }

            // Decodes pairs of chars with 16 rounds of a TEA-style cipher
            private fun decodeString(s: String?, len: Int): String {
                // s must be non-null and of even length, since each step reads two chars; len then
                // trims the output.
                val input = s!!.toCharArray()
                synchronized(StringDecodeState.lock) {
                    val out = CharArray(input.size)
                    StringDecodeState.position = 0
                    val pair = CharArray(2)
                    while (StringDecodeState.position < input.size) {
                        pair[0] = input[StringDecodeState.position]
                        pair[1] = input[StringDecodeState.position + 1]
                        // s1 falls by a fixed step each round; each round undoes pair[1] using
                        // pair[0] with keyA and keyB, then pair[0] using the new pair[1] with keyC
                        // and keyD, and toChar wraps every result to 16 bits.
                        var s1 = 58224
                        for (x in 0 until 16) {
                            val lo = pair[0].code
                            val hi = (pair[1].code - ((lo + s1) xor ((lo shl 4) + keyB.code) xor ((lo ushr 5) + keyA.code))).toChar()
                            pair[1] = hi
                            val mix = (hi.code + s1) xor ((hi.code shl 4) + keyD.code)
                            pair[0] = (lo - (((hi.code ushr 5) + keyC.code) xor mix)).toChar()
                            s1 -= (40503)
                        }
                        out[StringDecodeState.position] = pair[0]; out[StringDecodeState.position + 1] = pair[1]
                        StringDecodeState.position += 2
                    }
                    return String(out, 0, len)
                }
            }

            fun decodeText(): String {
                // The framework calls take constant inputs, so index, count and key come from
                // platform behaviour rather than from the caller; intern() makes equal results
                // share one String instance.
                val index = 10 - ExpandableListView.getPackedPositionType(0L)
                val key = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val result: String =
                    decodeChars(
                        index,
                        key,
                        KeyEvent.normalizeMetaState(0).toChar()
                    ).intern()
                return result
            }

            /**
             * Output char c is table char count + c XORed with c * keyE and with key; the Long
             * product may overflow, and only its low 16 bits survive toChar, so at c = 0 only the
             * table char and key matter.
             */
            private fun decodeChars(len: Int, count: Int, key: Char): String {
                synchronized(CipherStateC.lock) {
                    val result = CharArray(len)
                    CipherStateC.position = 0
                    while (CipherStateC.position < len) {
                        val c = CipherStateC.position
                        result[CipherStateC.position] = ((emptyChars[count + c].code.toLong() xor (c.toLong() * keyE)) xor key.code.toLong()).toInt().toChar()
                        CipherStateC.position++
                    }
                    return String(result)
                }
            }

            private fun create(l: Long, work: AppSessionType): AppSession {
                val version = AppSession(l, work)
                return version
            }

            @JvmStatic
            fun setTimeStamp(version: AppSession, l: Long): AppSession {
                val version1 = create(l, version.type)
                return version1
            }
        }

    }

    data class BatteryLevel(
        val timeStamp: Long,
        val level: Int,
        val status: BatteryStatus,
        val source: BatterySource
    ) : SessionTypes() {
        companion object {
            /**
             * keyValue is zero until init runs initKey; initKey is public, so it can set the value
             * again later.
             */
            private var keyValue: Long = 0L
            init { initKey() }
            @JvmStatic
            fun initKey() { keyValue = 7341670405980237092L }

            /**
             * len is the per-position multiplier, not an output length: char i becomes input[i]
             * XOR (len * i) XOR keyValue, cut to 16 bits, so at i = 0 only the low 16 bits of
             * keyValue apply. The output keeps the full input length.
             */
            private fun decodeString(s: String?, len: Int): String {
                val input = s!!.toCharArray()
                synchronized(DecodeState2.lock) {
                    DecodeState2.key = len
                    val out = CharArray(input.size)
                    DecodeState2.index = 0
                    while (DecodeState2.index < input.size) {
                        out[DecodeState2.index] =
                            (input[DecodeState2.index].code xor (DecodeState2.key * DecodeState2.index)).toLong().xor(
                                keyValue
                            ).toInt().toChar()
                        DecodeState2.index += 1
                    }
                    return String(out)
                }
            }
        }
    }
}
