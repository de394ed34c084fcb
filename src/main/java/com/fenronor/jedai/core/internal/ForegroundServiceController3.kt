/*
 * Runs a foreground service's lifecycle for a set of listeners. Callers add and remove
 * ServiceListener objects through a Dispatcher, and each state change (Start, Active, Stop,
 * Unavailable, Finalization, Idle) is stored in serviceState and broadcast to the registered
 * listeners by postStateChange. A Terminable given through setTerminator is what actually ends the
 * service: stopService calls it and then announces Stop. requestStop marks Finalization and then,
 * depending on the SDK level and the device's foreground or background permission, either stops at
 * once or posts a stop one second later on the dispatcher's handler. The companion holds counters
 * shared by all instances and several string-decoding routines used to build log messages.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.service.ForegroundServiceState
import unnamed.MiscUtils
import unnamed.SpacerHelper
import java.util.HashSet

/**
 * Acts as both the listener-facing controller (ForegroundServiceController2) and the lifecycle
 * hooks (TrackingLifecycle) that start, stop and finalize the service.
 */
internal class ForegroundServiceController3(
    private val dispatcher: Dispatcher,
    private val deviceProperties: DeviceProperties
) : ForegroundServiceController2, TrackingLifecycle {
    /**
     * Tagged with TrackingLifecycle and used for start, stop, unavailable and delayed-stop
     * messages.
     */
    private val fgLogger = JedAILogger.getLogger(TrackingLifecycle::class.java)

    /**
     * Tagged with ForegroundServiceController2 and used for subscribe, unsubscribe, terminator and
     * state-broadcast messages.
     */
    private val ctrlLogger = JedAILogger.getLogger(ForegroundServiceController2::class.java)

    /**
     * Being a HashSet, registering the same listener twice keeps one entry. Membership is read at
     * broadcast time, so a notification reaches whoever is registered when the dispatched block
     * runs.
     */
    private val listeners = HashSet<ServiceListener>()

    /**
     * Null until setTerminator is called and again after removeTerminator. Its presence decides
     * whether addListener can cancel a finalization and whether stopIfNoListeners will force a
     * stop.
     */
    private var terminator: Terminable? = null

    /**
     * Starts as Idle, is only changed by this class's own methods, and is read through the state
     * property.
     */
    private var serviceState: ForegroundServiceState = ForegroundServiceState.Idle

    companion object {
        // Alternating counters: tick always stays even and tock always stays odd.
        private var tick = 0
        private var tock = 1

        private const val MIX_KEY_CHAR = '\u8c8a'
        private const val MIX_KEY_LONG = 0L
        private const val MIX_KEY_INT = 0
        private const val TABLE_KEY = -6718571844604322638L
        private const val STREAM_KEY = 6149170308532422244L
        private const val KEYED_KEY = 8172750089341052001L
        private const val LOW_LEFT_KEY = '\u8719'
        private const val LOW_RIGHT_KEY = '\u654e'
        private const val HIGH_LEFT_KEY = '\u77ee'
        private const val HIGH_RIGHT_KEY = '\ub4ec'
        private val CIPHER_TABLE = charArrayOf()

        @JvmStatic
        fun stopDelayMillis(): Long {
            tock = (tick + 111) % 128
            return 1000L
        }

        /**
         * Builds the listener count followed by the listeners' labels joined with the default ", "
         * separator, for use in subscribe and unsubscribe log lines.
         */
        private fun describeListeners(set: HashSet<ServiceListener>): String {
            val i = tick + 33
            tock = i % 128
            val joined = set.joinToString(transform = { it.label() })
            val result = StringBuilder().append(set.size).append(" Listeners: {").append(joined).append("").toString()
            val i1 = tock + 55
            tick = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // Decodes a string from the shared character table.
        private fun decodeTable(length: Int, offset: Int, key: Char): String {
            return synchronized(XorCipherState.lock) {
                val out = CharArray(length)
                XorCipherState.index = 0
                while (XorCipherState.index < length) {
                    var index = XorCipherState.index
                    out[index] = (CIPHER_TABLE[offset + index].code.toLong() xor (index * TABLE_KEY) xor key.code.toLong()).toInt().toChar()
                    index++
                    XorCipherState.index = index
                }
                String(out)
            }
        }

        // Decodes a string with a rolling key and seed.
        private fun decodeMixed(seedShift: Int, seed: String, data: String, key: String, keyMask: Char): String {
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            return synchronized(MixCipherState.lock) {
                val keys = keyChars.clone()
                val seeds = seedChars.clone()
                keys[0] = (keyMask.code xor keys[0].code).toChar()
                seeds[2] = seeds[2] + seedShift
                val length = dataChars.size
                val out = CharArray(length)
                MixCipherState.index = 0
                while (MixCipherState.index < length) {
                    val index = MixCipherState.index
                    // Each step derives a new key char, (keys[i % 4] * 32718 + seeds[(i + 2) % 4])
                    // % 65535, and xors it with the data char and the fixed constants. It then
                    // overwrites slot (i + 3) % 4 of both arrays, so every output depends on all
                    // earlier steps.
                    val i1 = (index + 2) % 4
                    val i2 = (index + 3) % 4
                    val product = keys[index % 4].code * 32718
                    val seedChar = seeds[i1]
                    val next = ((product + seedChar.code) % 65535).toChar()
                    MixCipherState.lastChar = next
                    seeds[i2] = MiscUtils.nextSeed(keys[i2], 32718, seedChar, 65535).toChar()
                    keys[i2] = next
                    val outIndex = MixCipherState.index
                    out[outIndex] = ((next.code xor dataChars[outIndex].code).toLong() xor MIX_KEY_LONG xor MIX_KEY_INT.toLong() xor MIX_KEY_CHAR.code.toLong()).toInt().toChar()
                    MixCipherState.index = outIndex + 1
                }
                String(out)
            }
        }

        // Decodes a string with a stepped xor key.
        private fun decodeStream(data: String, step: Int): String {
            val chars = data.toCharArray()
            return synchronized(StreamCipherState.lock) {
                StreamCipherState.step = step
                val out = CharArray(chars.size)
                StreamCipherState.index = 0
                while (StreamCipherState.index < chars.size) {
                    val index = StreamCipherState.index
                    out[index] = ((chars[index].code xor (StreamCipherState.step * index)).toLong() xor STREAM_KEY).toInt().toChar()
                    StreamCipherState.index++
                }
                String(out)
            }
        }

        // Decodes a string whose first four characters hold the key.
        private fun decodeKeyed(data: String, seed: Int): String {
            val chars = data.toCharArray()
            return synchronized(KeyedCipherState.lock) {
                val buffer = KeyedCipherState.expand(KEYED_KEY, chars, seed)
                KeyedCipherState.position = 4
                while (KeyedCipherState.position < buffer.size) {
                    var position = KeyedCipherState.position
                    KeyedCipherState.offset = position - 4
                    val offset = KeyedCipherState.offset
                    buffer[position] = ((buffer[position].code xor buffer[position % 4].code).toLong() xor (offset * KEYED_KEY)).toInt().toChar()
                    position++
                    KeyedCipherState.position = position
                }
                String(buffer, 4, buffer.size - 4)
            }
        }

        // Decodes a string in two-character blocks over sixteen rounds.
        private fun decodeBlock(data: String, length: Int): String {
            val chars = data.toCharArray()
            return synchronized(BlockCipherState.lock) {
                val out = CharArray(chars.size)
                BlockCipherState.index = 0
                val block = CharArray(2)
                while (BlockCipherState.index < chars.size) {
                    var index = BlockCipherState.index
                    block[0] = chars[index]
                    index++
                    block[1] = chars[index]
                    // sum starts at 58224 and drops by 40503 each round, so the first round uses
                    // 58224, the second 17721, and so on for sixteen rounds. Char arithmetic wraps
                    // through toChar to 16 bits.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val high = block[1]
                        val low = block[0]
                        val nextHigh = (high.code - ((low.code + sum) xor ((low.code shl 4) + LOW_LEFT_KEY.code) xor ((low.code ushr 5) + LOW_RIGHT_KEY.code))).toChar()
                        block[1] = nextHigh
                        val mixed = (nextHigh.code + sum) xor ((nextHigh.code shl 4) + HIGH_LEFT_KEY.code)
                        block[0] = (low.code - (((nextHigh.code ushr 5) + HIGH_RIGHT_KEY.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    val outIndex = BlockCipherState.index
                    out[outIndex] = block[0]
                    out[outIndex + 1] = block[1]
                    BlockCipherState.index = outIndex + 2
                }
                String(out, 0, length)
            }
        }
    }

    /**
     * If a stop is pending (Finalization) and the terminator is still held, the state goes back to
     * Active without notifying listeners. This makes a later delayed stopIfNoListeners take its
     * non-Finalization path instead of stopping unconditionally.
     */
    override fun addListener(listener: ServiceListener, function: () -> Unit) {
        ctrlLogger.fine { decodeStream("", 32987 - Color.blue(0)).intern() }
        if (state is ForegroundServiceState.Finalization) {
            tock = (tick + 103) % 128
            if (isTerminatorSet()) {
                ctrlLogger.fine { decodeKeyed("", -TextUtils.indexOf("", '0')).intern() }
                serviceState = ForegroundServiceState.Active
                tock = (tick + 79) % 128
            }
        }
        // Registration, its log line and the caller's callback all run inside the dispatched block
        // rather than on the calling thread.
        dispatcher.dispatch({ registerListener(listener, function) }, true)
    }

    /**
     * Listeners are cleared before stopService, so the dispatched Stop broadcast reaches only
     * listeners registered after this point.
     */
    override fun clearListeners() {
        fgLogger.fine { "FG service manual shutdown [operator-id::${hashCode()}" }
        listeners.clear()
        stopService()
        tick = (tock + 67) % 128
    }

    override val state: ForegroundServiceState
        get() {
            val i = tick + 53
            var next = i % 128
            tock = next
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val current = serviceState
            next += 37
            tick = next % 128
            return current
        }

    /**
     * Finalization is set first on both paths because stopIfNoListeners only stops unconditionally
     * in that state. Below the SDK threshold the stop happens immediately.
     */
    override fun requestStop() {
        val i = tock + 85
        tick = i % 128
        if (i % 2 != 0) {
            serviceState = ForegroundServiceState.Finalization
            if (Build.VERSION.SDK_INT < 44) {
                stopIfNoListeners()
                return
            }
        } else {
            serviceState = ForegroundServiceState.Finalization
            if (Build.VERSION.SDK_INT < 31) {
                stopIfNoListeners()
                return
            }
        }
        tock = (tick + 35) % 128
        if (!hasNoPermissions()) {
            fgLogger.fine {
                stopDelayMillis()
                "Posting FG service stop with 1 sec delay"
            }
            // During this one-second window addListener can switch the state back to Active. If it
            // does, the delayed call stops only when no listeners remain and a terminator is still
            // set.
            dispatcher.handler.postDelayed({
                tock = (tick + 53) % 128
                stopIfNoListeners()
                val i1 = tick + 109
                tock = i1 % 128
                if (i1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }, 1000L)
            return
        }
        // With neither foreground nor background permission there is no delay, and the stop is
        // attempted at once.
        stopIfNoListeners()
    }

    override fun hasNoListeners(): Boolean {
        val i = tock + 95
        tick = i % 128
        if (i % 2 != 0) {
            listeners.isEmpty()
            throw NullPointerException()
        }
        return listeners.isEmpty()
    }

    /**
     * Removing a listener that is not registered leaves the set unchanged but still logs the
     * unsubscribe and runs the callback. All three steps run in order inside one dispatched block.
     */
    override fun removeListener(listener: ServiceListener, function: () -> Unit) {
        tock = (tick + 91) % 128
        ctrlLogger.fine { decodeBlock("", ExpandableListView.getPackedPositionType(0L) + 36).intern() }
        dispatcher.dispatch({
            listeners.remove(listener)
            ctrlLogger.fine { "FG service unSubscribe [operator-id::${hashCode()}] with [${listener.label()}]. ${describeListeners(listeners)}" }
            function()
            tock = (tick + 5) % 128
        }, true)
        tick = (tock + 107) % 128
    }

    /**
     * Runs on the caller's thread, and addListener is what routes it through the dispatcher. The
     * log line is built before add, so the count it shows excludes the new listener.
     */
    override fun registerListener(listener: ServiceListener, function: () -> Unit) {
        ctrlLogger.fine { "FG service subscribe [operator-id::${hashCode()}] with [${listener.label()}" + "" + describeListeners(listeners) }
        listeners.add(listener)
        function()
        val i = tick + 37
        tock = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * serviceState becomes Start only if queuing the broadcast did not throw. On failure the error
     * is logged and the previous state is kept.
     */
    override fun startService() {
        fgLogger.fine { "Start FG service  [operator-id::${hashCode()}" }
        try {
            postStateChange(ForegroundServiceState.Start)
            serviceState = ForegroundServiceState.Start
        } catch (e: Throwable) {
            fgLogger.error(e, decodeMixed(1469475836 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), "", "", "", (-1 - TextUtils.lastIndexOf("", '0')).toChar()).intern())
            return
        }
        tick = (tock + 17) % 128
    }

    /**
     * Replaces any earlier terminator without calling terminate on it.
     */
    override fun setTerminator(terminator: Terminable) {
        ctrlLogger.fine { "FG service terminator provided for [operator-id::${hashCode()}" }
        this.terminator = terminator
        tock = (tick + 43) % 128
    }

    /**
     * A mismatched terminator is only logged. The stored one is cleared and the state reset to
     * Idle in either case.
     */
    override fun removeTerminator(terminator: Terminable) {
        ctrlLogger.fine { "FG service terminator removed from [operator-id::${hashCode()}" }
        if (this.terminator != terminator) {
            ctrlLogger.error { "FG service terminator $terminator differs from previously provided one ${this.terminator} for hashId: [${hashCode()}]" }
        }
        this.terminator = null
        serviceState = ForegroundServiceState.Idle
        tock = (tick + 29) % 128
    }

    /**
     * Only queues the broadcast. The listener loop runs later on the dispatcher, so it iterates
     * the set as it is at that time.
     */
    private fun postStateChange(state: ForegroundServiceState) {
        ctrlLogger.fine { "About to post FG service doCallback with " + state::class.java.simpleName }
        dispatcher.dispatch({
            tick = (tock + 71) % 128
            for (listener in listeners) {
                ctrlLogger.fine { "FG service got to ${state::class.java.simpleName} state. Notifying listener [${listener.label()}]" }
                listener.onStateChanged(state)
            }
            tock = (tick + 81) % 128
        }, true)
        val i = tock + 121
        tick = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * terminate runs before Stop is broadcast. If terminate throws, the catch logs it and
     * serviceState keeps its old value. With no terminator, Stop is still broadcast and recorded.
     */
    private fun stopService() {
        fgLogger.fine { "Stop FG service [operator-id::${hashCode()}" }
        try {
            val currentTerminator = terminator
            if (currentTerminator != null) {
                val i = tick + 119
                tock = i % 128
                if (i % 2 == 0) {
                    currentTerminator.terminate()
                    throw NullPointerException()
                }
                currentTerminator.terminate()
                tock = (tick + 9) % 128
            }
            postStateChange(ForegroundServiceState.Stop)
            serviceState = ForegroundServiceState.Stop
        } catch (e: Throwable) {
            fgLogger.error(e, decodeTable(View.resolveSizeAndState(0, 0, 0) + 25, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16, (Process.myPid() shr 22).toChar()).intern())
        }
    }

    /**
     * Returns true only when the device reports neither foreground nor background permission, and
     * false if either one is present.
     */
    private fun hasNoPermissions(): Boolean {
        val i = tick + 39
        tock = i % 128
        if (i % 2 == 0) {
            deviceProperties.hasForegroundPermission()
            throw NullPointerException()
        }
        if (!deviceProperties.hasForegroundPermission() && !deviceProperties.hasBackgroundPermission()) {
            tock = (tick + 39) % 128
            return true
        }
        return false
    }

    /**
     * In Finalization the service is stopped even if listeners remain. In any other state it is
     * stopped only when the set is empty and a terminator is held. For example, Active with no
     * listeners and a terminator leads to stopService, while Active with one listener only logs
     * "Skip."
     */
    private fun stopIfNoListeners() {
        if (state is ForegroundServiceState.Finalization) {
            stopService()
            tock = (tick + 7) % 128
        } else {
            tock = (tick + 37) % 128
            // The prefix names the current state and is shared by the forced-stop error and the
            // skip message below.
            val trying_should_be_stopped_from = SpacerHelper.concatWithLabel("Trying to stop FG service from ", state::class.java.simpleName, " state: ")
            if (hasNoListeners()) {
                tick = (tock + 13) % 128
                if (isTerminatorSet()) {
                    fgLogger.error { trying_should_be_stopped_from + "no subscribers left and FG Service is still running. Shitty situation, let's kill the service." }
                    stopService()
                    tock = (tick + 7) % 128
                    return
                }
            }
            fgLogger.info { trying_should_be_stopped_from + "Skip." }
        }
    }

    override fun isTerminatorSet(): Boolean {
        var i = (tick + 53) % 128
        tock = i
        if (terminator != null) {
            return true
        }
        i += 21
        tick = i % 128
        return false
    }

    /**
     * Broadcasts and records Unavailable, then calls terminate if a terminator is present. Unlike
     * removeTerminator, it keeps the terminator reference, so isTerminatorSet still returns true
     * afterwards.
     */
    override fun warnUnavailable() {
        tock = (tick + 51) % 128
        fgLogger.warning("FG service is unavailable [operator-id::${hashCode()}")
        try {
            postStateChange(ForegroundServiceState.Unavailable)
            serviceState = ForegroundServiceState.Unavailable
            val currentTerminator = terminator ?: return
            currentTerminator.terminate()
        } catch (e: Throwable) {
            fgLogger.error(e, decodeTable(View.MeasureSpec.getMode(0) + 25, 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (ViewConfiguration.getScrollBarSize() shr 8).toChar()).intern())
            return
        }
        tock = (tick + 61) % 128
    }

    /**
     * Queues the Active broadcast and records Active. It does not look at listeners or the
     * terminator.
     */
    override fun startActive() {
        val i = tock + 115
        tick = i % 128
        if (i % 2 != 0) {
            postStateChange(ForegroundServiceState.Active)
            serviceState = ForegroundServiceState.Active
            throw NullPointerException()
        }
        postStateChange(ForegroundServiceState.Active)
        serviceState = ForegroundServiceState.Active
        val i1 = tock + 95
        tick = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
