/*
 * Builds a log message by XOR. Each input char is XORed with key times its index, then with mask,
 * and the result is cut back to a 16-bit Char. The key and loop index are shared CipherCounters2
 * fields, so the loop holds CipherCounters2.lock.
 */
package com.fenronor.jedai.core.repository

import android.view.KeyEvent
import com.fenronor.jedai.core.internal.CipherCounters2

internal object MetricInsertFailedMessage : () -> String {
    private var mask = 622337062510346105L

    override fun invoke(): String = decodeWith("", KeyEvent.keyCodeFromString("") + 62171)


    private fun decodeWith(input: String?, key: Int): String {
        val inputChars = input?.toCharArray()

        synchronized(CipherCounters2.lock) {
            CipherCounters2.key = key
            val outputChars = CharArray(inputChars!!.size)
            CipherCounters2.index = 0

            while (CipherCounters2.index < inputChars.size) {
                val i = CipherCounters2.index
                val temp = inputChars[i].code xor (CipherCounters2.key * i)
                // At index 0, key * i is 0, so the first char is XORed with mask alone. Only
                // mask's low 16 bits reach the output.
                outputChars[i] = (temp.toLong() xor mask).toInt().toChar()
                CipherCounters2.index++
            }

            return String(outputChars)
        }
    }

}
