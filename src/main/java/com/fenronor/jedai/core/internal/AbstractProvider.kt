/*
 * Supplies the enabled check for BaseTracker subclasses by asking the injected DeviceProperties.
 * It passes the task, scheduler and type on to BaseTracker unchanged, and keeps two counters in
 * the companion that isEnabled advances on each call.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.common.DeviceProperties

internal abstract class AbstractProvider(
    task: TaskSource,
    dataProvider: TimerScheduler,
    type: ProviderType,
    private val deviceProperties: DeviceProperties
) : BaseTracker(task, dataProvider, type) {

    /**
     * Final, so subclasses cannot change where the enabled state comes from. Nothing here writes
     * stateA, so it stays 1 and i is 62. That skips the throwing branch and leaves stateB at 54
     * after the call.
     */
    final override fun isEnabled(): Boolean {
        val i: Int = stateA + 61
        stateB = i % 128
        if (i % 2 != 0) {
            val nullPointerException = NullPointerException()
            deviceProperties.isProviderEnabled()
            throw nullPointerException
        }
        val enabled =
            deviceProperties.isProviderEnabled()
        stateB = (stateA + 53) % 128
        return enabled
    }

    companion object {
        private var stateB: Int = 0
        private var stateA: Int = 1
        private var keyLong: Long = -8729437525152077478L
        private var keyChars: CharArray = charArrayOf()

        private fun decode(length: Int, offset: Int, key: Char): String {
            var result = ""
            synchronized(SharedLock.lock) {
                val chars = CharArray(length)
                SharedLock.index = 0
                while (SharedLock.index < length) {
                    chars[SharedLock.index] = (((SharedLock.index * keyLong) xor keyChars[(SharedLock.index) + offset].code.toLong()) xor key.code.toLong()).toInt().toChar()
                    SharedLock.index = SharedLock.index + 1
                }
                result = String(chars)
            }
            return result
        }
    }
}
