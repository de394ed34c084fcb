/*
 * Reads this app's standby bucket from the usage-stats system service, and returns 0 on releases
 * before Android 9. The service name is built at call time by the companion's decode routine,
 * which runs a 16-round transform over pairs of characters. Its working index is shared state,
 * held in BlockCipherState and guarded by that object's lock.
 */
package com.fenronor.jedai.core.internal

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

class AppStandbyBucketProvider(private val context: Context) {

    fun currentBucket(): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Releases before Android 9 report 0
            return 0
        }
        // If the decoded name picks a null or different service, this cast throws.
        val usageStatsManager =
            context.getSystemService(
                decode("", 9 - android.os.Process.getGidForName("")).intern()
            ) as UsageStatsManager
        return usageStatsManager.appStandbyBucket
    }

    companion object {
        private const val KEY_0 = '\u9054'
        private const val KEY_1 = '\u6826'
        private const val KEY_2 = '\u768e'
        private const val KEY_3 = '\uec0f'

        // Decodes an obfuscated string two characters at a time in 16 rounds.
        private fun decode(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            // The lock keeps concurrent decodes from overwriting each other's shared index.
            return synchronized(BlockCipherState.lock) {
                val result = CharArray(source.size)
                // The shared index is reset to 0 on each call, so every decode starts at the first
                // pair.
                BlockCipherState.index = 0
                val block = CharArray(2)
                while (BlockCipherState.index < source.size) {
                    var position = BlockCipherState.index
                    block[0] = source[position]
                    position++
                    block[1] = source[position]
                    // The sum starts at 58224 and falls by 40503 after each round; Int overflow
                    // wraps silently.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val high = block[1]
                        val low = block[0]
                        // Each round first recovers the high character from the low one, then the
                        // low character from the new high one; toChar() keeps only the low 16
                        // bits.
                        val newHigh = (high.code - ((low.code + sum) xor ((low.code shl 4) + KEY_0.code) xor ((low.code ushr 5) + KEY_1.code))).toChar()
                        block[1] = newHigh
                        val mix = (newHigh.code + sum) xor ((newHigh.code shl 4) + KEY_2.code)
                        block[0] = (low.code - (((newHigh.code ushr 5) + KEY_3.code) xor mix)).toChar()
                        sum -= 40503
                    }
                    val start = BlockCipherState.index
                    result[start] = block[0]
                    result[start + 1] = block[1]
                    BlockCipherState.index = start + 2
                }
                // Only the first length characters are returned, so any padding in the last block
                // is dropped.
                String(result, 0, length)
            }
        }
    }
}
