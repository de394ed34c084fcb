/*
 * Relays device state changes to registered StateListener objects, stamping each change with
 * systemTime. It passes itself to a StateMonitor as the callback, and addListener and
 * removeListener start and stop that monitor. Listeners sit in a HashSet, so duplicates collapse
 * and delivery order is unspecified.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import com.fenronor.jedai.core.common.SystemTime
import java.util.HashSet

class StateChangeNotifier(context: Context, private val systemTime: SystemTime)
    : StateObservable, StateMonitorCallback {

    private val activities = StateMonitor(context, this)
    /**
     * Not synchronized; changing it while a notify loop iterates over it would throw
     * ConcurrentModificationException.
     */
    private val listeners = HashSet<StateListener>()

    override fun addListener(from: StateListener) {
        counterC = (counterD + 99) % 128
        activities.start()
        listeners.add(from)
        val i = counterD + 63
        counterC = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each removal stops the monitor, regardless of how many listeners remain.
     */
    override fun removeListener(from: StateListener) {
        counterC = (counterD + 27) % 128
        activities.stop()
        listeners.remove(from)
    }

    override fun notifyListeners(dir: DeviceState) {
        counterC = (counterD + 67) % 128
        for (from in listeners) {
            from.onChange(StateEvent.Changed(StateChange.of(dir, systemTime), ChangeKind.UPDATE))
        }
        val i = counterD + 1
        counterC = i % 128
        if (i % 2 != 0) {
            val i2 = 65 / 0
        }
    }

    /**
     * Unlike notifyListeners, each event here comes from StateChange.current and is marked
     * REFRESH.
     */
    override fun dispatchChanges() {
        val i = counterD + 13
        counterC = i % 128
        if (i % 2 != 0) {
            listeners.iterator()
            throw NullPointerException()
        }
        counterC = (counterD + 125) % 128
        for (from in listeners) {
            from.onChange(StateEvent.Changed(StateChange.current(systemTime), ChangeKind.REFRESH))
            counterC = (counterD + 65) % 128
        }
    }

    companion object {
        /**
         * counterD is only read, so with it at 1, addListener computes i = 64, which is even, and
         * does not throw.
         */
        private var counterC = 0
        private var counterD = 1
        private var xorKey: Long = 7776971554765812233

        // XORs each char with a position-dependent key.
        private fun decode(s: String, key: Int): String {
            val decodedChars = s.toCharArray().mapIndexed { index, char ->
                (char.code.toLong() xor ((key.toLong() * index) xor xorKey)).toChar()
            }.joinToString("")
            return decodedChars
        }
    }
}
