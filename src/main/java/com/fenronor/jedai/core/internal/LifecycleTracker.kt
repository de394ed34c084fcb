/*
 * Keeps a stored STATE entry and the START_TIME and STOP_TIME timestamps in ForegroundServiceState
 * in step with the app's lifecycle. It copies each state change to JedAIWeekData and sends an
 * ApplicationEvent on some transitions. Every public entry point except start only posts work to
 * the handler, so all reads and writes of the stats run on the handler's thread in the order they
 * were posted. start checks whether the app is in the foreground: if it is, the start step is
 * posted at once; if not, the stop step is posted and the start step waits for a foreground
 * callback. The string values used for states and event fields are built at run time by the two
 * decoders in the companion object.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.dateFormatIso6801
import com.fenronor.jedai.core.common.SystemTime

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LifecycleTracker(
    private val clock: SystemTime,
    private val handler: Handler,
    private val serviceState: ForegroundServiceState,
    private val eventTracker: JedAIWeekData
) : TrackerLifecycle {
    /**
     * Holds the foreground observer registered by start while it waits, so its own callback can
     * unregister it; null when no observer is pending.
     */
    private var observer: LifecycleObserver? = null

    override fun start() {
        // Runs on Dispatchers.Main because the ProcessLifecycleOwner lifecycle must be observed
        // from the main thread; the scope is not kept, so the launched job cannot be cancelled
        // later.
        CoroutineScope(Dispatchers.Main).launch {
            if (!AppForegroundMonitor.isInForeground()) {
                // The stop step is posted before the observer is added, so it is queued ahead of
                // any start step the observer posts later.
                postStopRunnable()
                // Waits for the app to come to the foreground, then unregisters itself
                val lifecycleObserver = AppForegroundMonitor.createObserver(
                    {
                        // On the first foreground callback the observer removes itself and clears
                        // the field, so this start call posts the start step only once.
                        observer?.let { current ->
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(current)
                            observer = null
                        }
                        postStartRunnable()
                    },
                    {}
                )
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                observer = lifecycleObserver
            } else {
                postStartRunnable()
            }
        }
    }

    /**
     * Each lifecycle callback only posts a private step: onResume runs the start report, onPause
     * resets STATE and drops both timestamps, reset fills a default STATE, and dispose records the
     * stop.
     */
    override fun onResume() {
        handler.post { fireEvent() }
    }

    override fun onPause() {
        handler.post { clearKeysInternal() }
    }

    override fun reset() {
        handler.post { initDefaultsInternal() }
    }

    override fun dispose() {
        handler.post { checkExpiryInternal() }
    }

    private fun postStartRunnable() { handler.post { updateTimestamps() } }
    private fun postStopRunnable()  { handler.post { refreshStored() } }

    private fun fireEvent() {
        val state = serviceState.getStat(StatKey.STATE.key())
        // Goes on only when STATE is absent or equals one of two decoded values; any other stored
        // value returns before anything is written.
        if (state != null && state.stringValue != decodeShifted(true, intArrayOf(), "").intern()) {
            if (state.stringValue != decodeXor("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern()) return
        }
        // START_TIME gets the current clock time formatted by dateFormatIso6801, and STATE is
        // overwritten after it.
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.START_TIME.key(),
            StatValue.fromString(clock.currentTimeMillis().dateFormatIso6801()),
            null
        )
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeShifted(false, intArrayOf(), "").intern()),
            null
        )
        // The stats are written before the tracker update and the event, so the stored state
        // already matches when the report is sent.
        eventTracker.updateState(decodeShifted(false, intArrayOf(), "").intern())
        val analyticsEvent = ApplicationEvent(decodeShifted(false, intArrayOf(), "").intern())
        analyticsEvent.addParameter(
            decodeShifted(false, intArrayOf(), "").intern(),
            decodeShifted(false, intArrayOf(), "").intern()
        )
        analyticsEvent.markAsInternal()
        eventTracker.sendEvent(analyticsEvent)
    }

    private fun initDefaultsInternal() {
        // A default is written only when no STATE entry exists, so repeated reset calls leave an
        // existing state as it is.
        if (serviceState.getStat(StatKey.STATE.key()) != null) return
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeXor("", 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()),
            null
        )
        eventTracker.updateState(decodeXor("", ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern())
    }

    private fun checkExpiryInternal() {
        val state = serviceState.getStat(StatKey.STATE.key())
        // Returns early when STATE matches one decoded value; otherwise STOP_TIME, STATE, the
        // tracker state and the event are all written, in that order.
        if (state != null &&
            state.stringValue == decodeXor("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1).intern()
        ) return
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STOP_TIME.key(),
            StatValue.fromString(clock.currentTimeMillis().dateFormatIso6801()),
            null
        )
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeXor("", Gravity.getAbsoluteGravity(0, 0) + 1).intern()),
            null
        )
        eventTracker.updateState(decodeXor("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
        val analyticsEvent = ApplicationEvent(decodeShifted(false, intArrayOf(), "").intern())
        analyticsEvent.addParameter(
            decodeShifted(false, intArrayOf(), "").intern(),
            decodeXor("", ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern()
        )
        analyticsEvent.markAsInternal()
        eventTracker.sendEvent(analyticsEvent)
    }

    private fun updateTimestamps() {
        val state = serviceState.getStat(StatKey.STATE.key())
        // A stored STATE that differs from the decoded value causes an extra tracker update before
        // STATE is overwritten; an absent STATE skips that update.
        if (state != null &&
            state.stringValue != decodeXor("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1).intern()
        ) {
            eventTracker.updateState(decodeXor("", 1 - ((Process.getThreadPriority(0) + 20) shr 6)).intern())
        }
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeXor("", (ViewConfiguration.getTouchSlop() shr 8) + 1).intern()),
            null
        )
        val stopTime = serviceState.getStat(StatKey.STOP_TIME.key())
        // A missing or empty STOP_TIME is backdated by 365 days, so a clock reading of
        // 1,000,000,000,000 ms stores 968,464,000,000 ms in ISO form.
        if (stopTime == null || stopTime.stringValue == "") {
            val päivä = clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(365L)
            ForegroundServiceState.StatWriter.putStat(
                serviceState,
                StatKey.STOP_TIME.key(),
                StatValue.fromString(päivä.dateFormatIso6801()),
                null
            )
        }
    }

    private fun refreshStored() {
        // Does nothing when no STATE is stored; a value that is null, empty or equal to the
        // decoded value is rewritten through writeStartState.
        val state = serviceState.getStat(StatKey.STATE.key()) ?: return
        val raw = state.stringValue
        if (raw.isNullOrEmpty()) {
            writeStartState()
        } else if (raw == decodeXor("", 1 - TextUtils.indexOf("", "")).intern()) {
            writeStartState()
        }
    }

    private fun clearKeysInternal() {
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeXor("", 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()),
            null
        )
        // Both timestamps are gone afterwards, so the next updateTimestamps call finds STOP_TIME
        // absent and backdates it.
        serviceState.removeStat(StatKey.START_TIME.key())
        serviceState.removeStat(StatKey.STOP_TIME.key())
    }

    private fun writeStartState() {
        // Stores and reports the same decoded value, so the stats and the tracker agree.
        ForegroundServiceState.StatWriter.putStat(
            serviceState,
            StatKey.STATE.key(),
            StatValue.fromString(decodeShifted(true, intArrayOf(), "").intern()),
            null
        )
        eventTracker.updateState(decodeShifted(true, intArrayOf(), "").intern())
    }

    companion object {
        /**
         * Source characters that decodeShifted copies from, using a start offset and a length.
         */
        private val charTable: CharArray = charArrayOf()
        /**
         * Multiplied by each char's position in decodeXor; the product is a Long and may wrap.
         */
        private val xorKey: Long = -8175877184341988027L

        // Rebuilds a string from the char table: optional bit mask, rotation, reversal and shift
        private fun decodeShifted(reverse: Boolean, params: IntArray, mask: String?): String {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val maskBytes: ByteArray? = if (mask != null) (mask as java.lang.String).getBytes("") else null
            // The lock guards ShiftCipherState.index, which every loop below uses as its counter,
            // so calls on different threads cannot interleave.
            synchronized(ShiftCipherState.lock) {
                // params is read by position: the offset into charTable, the length, the shift
                // amount and the rotation count.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, start, chars, 0, length)
                if (maskBytes != null) {
                    val decoded = CharArray(length)
                    ShiftCipherState.index = 0
                    var previous = '\u0000'
                    while (ShiftCipherState.index < length) {
                        val i = ShiftCipherState.index
                        // Each output char is twice the input char minus the previous output char,
                        // plus one where the mask byte is 1; the first char subtracts zero.
                        // Example: inputs 50 and 60 with mask 0 give 100, then 120 - 100 = 20.
                        decoded[i] = if (maskBytes[i].toInt() == 1) {
                            ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            ((chars[i].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[i]
                        ShiftCipherState.index = i + 1
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // This is a left rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab".
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val i = ShiftCipherState.index
                        reversed[i] = chars[length - i - 1]
                        ShiftCipherState.index = i + 1
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val i = ShiftCipherState.index
                        // Subtracts the shift from every char after the mask, rotation and
                        // reversal passes have run; the result is cut to a 16-bit Char.
                        chars[i] = (chars[i].code - params[2]).toChar()
                        ShiftCipherState.index = i + 1
                    }
                }
                return String(chars)
            }
        }

        // XORs each char after the 4-char header with the header and the position-scaled key
        private fun decodeXor(text: String?, seed: Int): String {
            val chars = text?.toCharArray()
            // The lock guards the shared index and position fields of XorCipherState for the whole
            // pass.
            synchronized(XorCipherState.lock) {
                // expandKey builds the working array from the key, the input chars and the seed;
                // the loop below changes it in place.
                val decoded = XorCipherState.expandKey(xorKey, chars, seed)
                XorCipherState.index = 4
                while (true) {
                    val i = XorCipherState.index
                    if (i >= decoded.size) {
                        // Only the chars after the header are returned, so an array of exactly
                        // four chars gives an empty string.
                        return String(decoded, 4, decoded.size - 4)
                    }
                    val position = i - 4
                    XorCipherState.position = position
                    // After the XOR, toInt keeps the low 32 bits and toChar keeps the low 16. At
                    // position 0 the key term is zero, so the first char is XORed with the header
                    // char alone.
                    decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor (position * xorKey)).toInt().toChar()
                    XorCipherState.index = i + 1
                }
            }
        }
    }
}
