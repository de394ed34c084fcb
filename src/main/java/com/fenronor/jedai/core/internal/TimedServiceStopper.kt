/*
 * Stops the service through the superclass, and only when that stop succeeds and the API key
 * allows log capture, sends a tab-separated entry of the start time and the timer value. The
 * handler is forced non-null with !! before it reaches the superclass, so passing null throws.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.os.Handler
import com.fenronor.jedai.core.common.SystemTime

class TimedServiceStopper(
    handler: Handler?,
    context: Context,
    uptime: Long,
    private val apiKey: HasApiKey,
    private val systemTime: SystemTime
) : JedaiServiceStopper(
    handler!!,
    context,
    systemTime,
    uptime
) {
    override fun stop(): Boolean {
        // Read before super.stop() so the logged time marks when stopping began.
        val time0 = systemTime.currentTimeMillis()
        val result = super.stop()

        if (result) {
            stateSeed = (lastFlag + 45) % 128
            if (apiKey.shouldCaptureLogs()) {
                val value = timerValue()
                val message = "Timer\t$time0\t$value"
                apiKey.captureLog(message)
                lastFlag = (stateSeed + 91) % 128
            }
        }
        // Runs on every path, overwriting any value set inside the logging branch.
        lastFlag = (stateSeed + 67) % 128

        return result
    }

    companion object {
        private var lastFlag = 0
        private var keyLong = -6065223907512869909L
        private var stateSeed = 1
        private var keyChars = charArrayOf()

        /**
         * XORs each char with index times keyLong and the seed, under a shared lock.
         */
        private fun decodeChars(length: Int, start: Int, seed: Char): String = synchronized(CipherStateC.lock) {
            val charArray = CharArray(length)
            CipherStateC.index = 0
            var index = CipherStateC.index
            while (index < length) {
                charArray[index] =
                    (keyChars[start + index].code.toLong() xor (index * keyLong) xor seed.code.toLong()).toInt().toChar()
                index++
                CipherStateC.index = index
            }
            String(charArray)
        }
    }
}
