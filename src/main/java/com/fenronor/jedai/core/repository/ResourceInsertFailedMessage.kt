/*
 * Builds the message logged when a resource row fails to insert. Each pair of input chars goes
 * through 16 rounds keyed by key0 to key3, and the result is cut to a fixed length. The loop index
 * is a shared IntLock field, so all of the work holds IntLock.lock.
 */
package com.fenronor.jedai.core.repository

import android.view.View
import com.fenronor.jedai.core.internal.IntLock

internal object ResourceInsertFailedMessage : () -> String {
    private var key0 = '\u30ce'
    private var key1 = '\ube5a'
    private var key2 = '\u7c1e'
    private var key3 = '\uc298'

    /**
     * View.resolveSize(0, 0) resolves against an unspecified measure spec and returns 0, so length
     * is 41.
     */
    override fun invoke(): String = decodeLabel("", 41 - View.resolveSize(0, 0))

    private fun decodeLabel(label: String?, length: Int): String {
        val inChars = label?.toCharArray()

        synchronized(IntLock.lock) {
            // The input needs an even number of chars, because each step reads index and index +
            // 1.
            val outChars = CharArray(inChars!!.size)

            IntLock.index = 0
            val pair = CharArray(2)

            while (IntLock.index < inChars.size) {
                var pairIndex = IntLock.index
                pair[0] = inChars[pairIndex]
                pair[1] = inChars[pairIndex + 1]

                // TEA-style rounds over each pair of chars
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val first = pair[0].code
                    val second = pair[1].code
                    // Within a round, second is updated first, from first and the running sum, and
                    // then first is updated from the new second. The sum starts at 58224 and drops
                    // by 40503 each round, ending at 58224 - 16 * 40503 = -589824. toChar keeps
                    // only 16 bits of each result.
                    val newSecond = (second - ((first + sum) xor ((first shl 4) + key2.code) xor ((first ushr 5) + key0.code))).toChar()
                    pair[1] = newSecond
                    val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + key3.code)
                    pair[0] = (first - (((newSecond.code ushr 5) + key1.code) xor mixed)).toChar()
                    sum -= 40503
                    round++
                }

                pairIndex = IntLock.index
                outChars[pairIndex] = pair[0]
                outChars[pairIndex + 1] = pair[1]

                IntLock.index = pairIndex + 2
            }

            return String(outChars, 0, length)
        }
    }

}
