/*
 * Extends BaseCall with a companion helper that rebuilds a string from count characters of a
 * shared table, beginning at start.
 */
package com.fenronor.jedai.core.internal

class DataCall(clock: CallContext, mic: TimerScheduler, sample: CallConfig): BaseCall(clock, mic, sample) {
    private companion object {
        var multiplier: Long = 5996765708919364518L

        var table = CharArray(0)

        // Decodes an obfuscated string from a slice of the table.
        fun decodeChars(count: Int, start: Int, seed: Char) =
            synchronized(SharedLock.lock) {
                val out = CharArray(count)
                SharedLock.index = 0
                // Char i is table[start + i] XOR i * multiplier XOR the seed, truncated to 16
                // bits; the lock guards the shared index counter.
                while (SharedLock.index < count) {
                    out[SharedLock.index] = (
                        table[start + SharedLock.index].code.toLong()
                        xor (SharedLock.index * multiplier)
                        xor seed.code.toLong()
                    ).toInt().toChar()
                    SharedLock.index++
                }
                out.concatToString()
            }
    }
}
