/*
 * Keeps a running or paused tracking state and turns timer firings and pause calls into Tick
 * events for one listener. startTracking sets Running and schedules the short timer. When it
 * fires, refreshState checks whether the short interval has passed since the run began; if so, it
 * sends a Restart tick, drops the short timer and schedules the long timer. The long timer sends a
 * Reset tick while still running. Each pause records a Paused state and cancels both timers. The
 * state, timer handles and listener are plain fields without synchronization.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.fenronor.jedai.common.timer.TimerListener
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger

internal class TrackingScheduler(
    private val systemTime: SystemTime,
    private val scheduler: TimerScheduler,
) {
    private companion object {
        /**
         * Both intervals are compared with differences of currentTimeMillis values, so they count
         * milliseconds.
         */
        private const val SHORT_TIMEOUT_INTERVAL = 2000L
        private const val LONG_TIMEOUT_INTERVAL = 30000L

        private const val CHAR_OFFSET = 1917395027
        private const val INDEX_OFFSET = 432514892
        private const val LENGTH_OFFSET = 50

        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf(
            -40, 32, -36, -51, 63, -48, 41, -39, 34, -34, -45, -29, 22, -22, 27, -21,
            -127, -115, 115, -113, 127, 116, 124, 124, -115, 122, -121, 43, -48, 115, -119, 119, -113, 127, 116, -125,
            50, -52, -127, 120, -120, 126, 112, -116,
        )

        // Decodes an obfuscated string from the encoded tables, reading them backwards.
        private fun decode(key: Byte, charBase: Int, indexBase: Int, lengthBase: Int, shift: Short): String =
            synchronized(DecodeState.lock) {
                // DecodeState fields are shared across calls, so the whole decode runs under its
                // lock.
                val builder = StringBuilder()
                // Only a sum of exactly -1 takes the length from the table entry at INDEX_OFFSET +
                // indexBase; lengthFromTable then moves the start position one further.
                var length = lengthBase + LENGTH_OFFSET
                val lengthFromTable = if (length == -1) 1 else 0
                if (lengthFromTable != 0) {
                    val bytes = encodedBytes
                    length = if (bytes != null) {
                        (bytes[INDEX_OFFSET + indexBase] + LENGTH_OFFSET).toByte().toInt()
                    } else {
                        (encodedShorts!![INDEX_OFFSET + indexBase] + LENGTH_OFFSET).toShort().toInt()
                    }
                }
                // A length of zero or less returns an empty string.
                if (length > 0) {
                    // The first character comes from charBase, and the remaining length - 1
                    // characters come from table entries read from this position downward.
                    DecodeState.position = indexBase + length - 2 + INDEX_OFFSET + lengthFromTable
                    DecodeState.key = key.toInt()
                    DecodeState.current = (charBase + CHAR_OFFSET).toChar()
                    builder.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.count = 1
                    while (DecodeState.count < length) {
                        val bytes = encodedBytes
                        if (bytes != null) {
                            val encoded = bytes[DecodeState.position--]
                            // Each character is the previous character's code plus the shifted
                            // entry, narrowed and XORed with the key, so every character depends
                            // on all earlier ones.
                            DecodeState.current = (DecodeState.previous.code +
                                ((encoded + shift).toByte().toInt() xor DecodeState.key)).toChar()
                        } else {
                            val encoded = encodedShorts!![DecodeState.position--]
                            DecodeState.current = (DecodeState.previous.code +
                                ((encoded + shift).toShort().toInt() xor DecodeState.key)).toChar()
                        }
                        builder.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.count++
                    }
                }
                builder.toString()
            }
    }

    private val logger = JedAILogger.getLogger(TrackingScheduler::class.java)

    /**
     * Starts Paused at construction, so nothing is scheduled until startTracking.
     */
    private var state: TrackingState = TrackingState.Paused(systemTime.currentTimeMillis())

    private var shortTimer: TimerListener? = null
    private var longTimer: TimerListener? = null

    /**
     * When null, dispatchTick does nothing.
     */
    private var tickListener: ((EventTypes.Tick) -> Unit)? = null

    fun startTracking() {
        startRunning(systemTime.currentTimeMillis())
    }

    private fun startRunning(time: Long) {
        state = TrackingState.Running(time)
        scheduleShortTimer()
    }

    fun setTickListener(tickListener: ((EventTypes.Tick) -> Unit)?) {
        // Pausing happens before the field changes, so a final Timeout tick from a running state
        // still reaches the old listener.
        if (tickListener == null) pauseTracking()
        this.tickListener = tickListener
    }

    private fun pauseTracking() {
        logger.info(
            decode(
                (View.combineMeasuredStates(0, 0) + 126).toByte(),
                Color.alpha(0) - 1917394912,
                -432514877 - TextUtils.getCapsMode("", 0, 0),
                -51 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            ).intern()
        )
        // Unlike pauseAt, this sends Timeout whenever running, whatever time has elapsed.
        if (state is TrackingState.Running) {
            dispatchTick(systemTime.currentTimeMillis(), TimerWork.Timeout())
        }
        state = TrackingState.Paused(systemTime.currentTimeMillis())
        resetTimers()
    }

    private fun pauseAt(time: Long) {
        state.let {
            // Example: running since 1000 and paused at 2500 gives 1500, which is under 2000, so
            // no Timeout is sent.
            if (it is TrackingState.Running && time - it.time >= SHORT_TIMEOUT_INTERVAL) {
                dispatchTick(time, TimerWork.Timeout())
            }
        }
        state = TrackingState.Paused(time)
        resetTimers()
    }

    fun pauseNow() {
        pauseAt(systemTime.currentTimeMillis())
    }

    private fun dispatchTick(time: Long, timerWork: TimerWork) =
        tickListener?.invoke(EventTypes.Tick(time, timerWork))

    private fun advance(time: Long) {
        state.let {
            // Fired by the long timer; the long handle is not cleared here, so scheduleLongTimer
            // makes no new timer until a pause cancels it.
            if (it is TrackingState.Running) dispatchReset(time)
            else if (it is TrackingState.Paused) resetTimers()
        }
    }

    private fun dispatchReset(time: Long) =
        dispatchTick(time, TimerWork.Reset())

    /**
     * Fired by the short timer.
     */
    private fun refreshState() = state.let {
        when (it) {
            is TrackingState.Running -> checkWindow(it)
            is TrackingState.Paused -> resetTimers()
        }
    }

    private fun checkWindow(trackingState: TrackingState) {
        // Example: running since 10000 and checked at 12000 gives 2000, which meets the interval,
        // so a Restart tick carrying 10000 is sent.
        if (systemTime.currentTimeMillis() - trackingState.time >= SHORT_TIMEOUT_INTERVAL) {
            dispatchTick(trackingState.time, TimerWork.Restart()).also {
                // Clearing the short handle lets a later startRunning schedule it again.
                cancelShortTimer()
                scheduleLongTimer()
            }
        }
    }

    private fun scheduleShortTimer() {
        // A pending short timer is kept, so repeated startTracking calls do not stack timers,
        // though the state time still updates.
        if (shortTimer != null) return
        this::refreshState.let {
            shortTimer = TimerCallback(it).also { timer ->
                scheduler.schedule(timer, SHORT_TIMEOUT_INTERVAL)
            }
        }
    }

    private fun scheduleLongTimer() {
        if (longTimer != null) return
        longTimer = TimerCallback { advance(systemTime.currentTimeMillis()) }.also { timer ->
            scheduler.schedule(timer, LONG_TIMEOUT_INTERVAL)
        }
    }

    private fun cancelLongTimer() {
        // Setting the handle to null after cancel lets the matching schedule method create a fresh
        // timer.
        longTimer?.let(scheduler::cancel)
        longTimer = null
    }

    private fun cancelShortTimer() {
        shortTimer?.let(scheduler::cancel)
        shortTimer = null
    }

    private fun resetTimers() {
        cancelShortTimer()
        cancelLongTimer()
    }

}
