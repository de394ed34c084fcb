/*
 * Removes an observer from the process-wide lifecycle, then logs an info line through the
 * monitor's logger. The line comes from decryptMessage, which reverses 16 TEA-style rounds on each
 * two-char block and returns the first length chars.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Four 16-bit key chars: KEY_0 and KEY_1 feed the high-char step, KEY_2 and KEY_3 the low-char
 * step.
 */
private const val KEY_0 = '\u2605'
private const val KEY_1 = '\ube33'
private const val KEY_2 = '\uc9b1'
private const val KEY_3 = '\ubc02'

internal suspend fun CoroutineScope.removeProcessObserver(observer: LifecycleObserver, monitor: ProcessLifecycleMonitor) {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)

    monitor.logger.info(
        decryptMessage("", 39 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()
    )
}

// Decodes an obfuscated string two chars at a time with a 16-round TEA-style block cipher.
private fun decryptMessage(encrypted: String, length: Int): String {
    val input = encrypted.toCharArray()
    // The position is shared state in TeaCipherState, so the lock stops concurrent calls from
    // interleaving its reset and advance.
    synchronized(TeaCipherState.lock) {
        val output = CharArray(input.size)
        TeaCipherState.position = 0
        val block = CharArray(2)
        while (true) {
            var index = TeaCipherState.position
            if (index >= input.size) {
                return String(output, 0, length)
            }
            block[0] = input[index]
            index++
            block[1] = input[index]
            // Each block restarts from this sum, which drops by 40503 per round; the Char casts
            // truncate results to 16 bits.
            var sum = 58224
            for (round in 0 until 16) {
                val high = block[1].code
                val low = block[0].code
                val newHigh = (high - ((low + sum) xor ((low shl 4) + KEY_0.code) xor ((low ushr 5) + KEY_1.code))).toChar()
                block[1] = newHigh
                val mixed = (newHigh.code + sum) xor ((newHigh.code shl 4) + KEY_2.code)
                block[0] = (low - (((newHigh.code ushr 5) + KEY_3.code) xor mixed)).toChar()
                sum -= 40503
            }
            val position = TeaCipherState.position
            output[position] = block[0]
            output[position + 1] = block[1]
            TeaCipherState.position = position + 2
        }
    }
}
