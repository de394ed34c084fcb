/*
 * Receives power and screen broadcasts, looks up a system service by a name built at run time,
 * casts it to PowerManager, and reports doze state to the DozeModeListener. An incoming action is
 * first matched by its hashCode and then compared with a decoded string. One branch reads
 * isDeviceIdleMode and passes it to onDozeModeChanged, and two others only log isInteractive.
 * Arguments for decode combine integer constants with results of Android framework calls, and
 * counter parity chooses between alternative argument sets. decode builds its text inside
 * ByteState.lock because it works through shared ByteState fields.
 */
package com.fenronor.jedai.core.app_event.doze_mode.sensor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.core.internal.ByteState
import com.fenronor.jedai.core.internal.DozeModeListener
import com.fenronor.jedai.core.logger.JedAILogger

class BatteryModeStateReceiver(
    private val dispatcher: DozeModeListener
) : BroadcastReceiver() {
    private val logger = JedAILogger.getLogger(BatteryModeStateReceiver::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        // counter is only read in this method; the derived values go to counterState, so every
        // call starts from the same counter value.
        var current = counter
        counterState = (current + 55) % 128

        val systemService: Any?
        if (context != null) {
            // With counter at its initial 1, current becomes 4, counterState is set to 4, and the
            // even parity selects the second argument set.
            current += 3
            counterState = current % 128
            systemService = if (current % 2 != 0) {
                val uptimeMillis = SystemClock.uptimeMillis()
                // compareTo yields -1, 0 or 1, so key falls between 28 and 30.
                val key = (uptimeMillis.compareTo(1L) + 29).toByte()
                val first = 1510249106 % View.MeasureSpec.getMode(1)
                val start = -1719594125 shr Color.red(0)
                val length = 61 - (ViewConfiguration.getScrollBarFadeDuration() shr 43)
                AudioTrack.getMaxVolume()
                context.getSystemService(decode(key, first, start, length, 0.toShort()).intern())
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                // Here the same sign range puts key between -66 and -64.
                val key = (-65 - uptimeMillis.compareTo(0L)).toByte()
                val first = 1510249106 - View.MeasureSpec.getMode(0)
                val start = -1719594125 - Color.red(0)
                val length = -104 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val maxVolume = AudioTrack.getMaxVolume()
                context.getSystemService(decode(key, first, start, length,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()).intern())
            }
            counterState = (counter + 103) % 128
        } else {
            systemService = null
        }
        val manager = systemService as PowerManager

        if (intent != null) {
            val action = intent.action
            if (action != null) {
                counterState = (counter + 9) % 128
                // Matches on the action's hash first, then on the decoded action name.
                when (action.hashCode()) {
                    870701415 -> {
                        if (action == decode((17 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                                Color.red(0) + 1510249091,
                                -1719594063 - Process.getGidForName(""),
                                -67 - (KeyEvent.getMaxKeyCode() shr 16),
                                View.combineMeasuredStates(0, 0).toShort()).intern()) {
                            // isDeviceIdleMode is read once for the log and again for the
                            // dispatch, so the two reads can differ if the state changes in
                            // between.
                            logger.fine { "Is DozeMode:[${manager.isDeviceIdleMode}]" }
                            dispatcher.onDozeModeChanged(manager.isDeviceIdleMode)
                        }
                    }
                    -1454123155 -> {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // getPackedPositionForGroup compared with 0 gives a sign, so key lies
                        // between -61 and -59; the sign of the converted degrees likewise adjusts
                        // first by at most one.
                        val key = (-60 - packedPositionForGroup.compareTo(0L)).toByte()
                        val first = 1510249091 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val start = (ViewConfiguration.getLongPressTimeout() shr 16) - 1719593990
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        if (action == decode(key, first, start,
                                -77 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                Color.argb(0, 0, 0, 0).toShort()).intern()) {
                            // This branch and the next only log; the dispatcher is not called for
                            // screen changes.
                            logger.fine { "Screen ON (isInteractive = ${manager.isInteractive})" }
                        }
                    }
                    -2128145023 -> {
                        // TextUtils.lastIndexOf returns -1 when the char is not found, so on the
                        // empty string the key is -113.
                        if (action == decode((TextUtils.lastIndexOf("", '0') - 112).toByte(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1510249091,
                                KeyEvent.getModifierMetaStateMask().toByte() - 1719594020,
                                -77 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getScrollBarSize() shr 8).toShort()).intern()) {
                            logger.fine { "Screen OFF (isInteractive = ${manager.isInteractive})" }
                        }
                    }
                }
            }
        } else {
            // For a null intent, counter at 1 gives next = 78, so counterState becomes 78 and the
            // even path only logs ModeStateMessage.
            val next = counter + 77
            counterState = next % 128
            if (next % 2 != 0) {
                // ModeStateMessage is a () -> String, so it is handed to the logger as a message
                // supplier.
                logger.error(ModeStateMessage)
                // Throws ArithmeticException.
                45 / 0
                return
            }
            logger.error(ModeStateMessage)
        }
    }

    private companion object {
        /**
         * byteCode starts non-null, so decode reads it, and shortCode is read only if byteCode has
         * been set to null.
         */
        var shortCode: ShortArray? = null
        var counter = 1
        /**
         * mark is added to first to form the first char, seek shifts start into the array, and
         * fail is added to length to form the char count.
         */
        var mark: Int = -1510248994
        var counterState = 0
        var byteCode: ByteArray? = byteArrayOf()
        var seek: Int = 1719594132
        var fail: Int = 109

        // Decodes an obfuscated string by chaining xor-ed deltas read backwards from byteCode or shortCode.
        fun decode(key: Byte, first: Int, start: Int, length: Int, delta: Short): String {
            val s = StringBuilder()

            synchronized(ByteState.lock) {
                val base = fail
                // A count of exactly -1 makes decode read the real count from the array at seek +
                // start, and adjusted moves the read position by one.
                var count = length + base
                val adjusted = if (count == -1) 1 else 0
                if (adjusted != 0) {
                    val bytes = byteCode
                    count = if (bytes != null) {
                        (bytes[seek + start] + base).toByte().toInt()
                    } else {
                        (shortCode!![seek + start] + base).toShort().toInt()
                    }
                }
                // A zero or negative count returns an empty string; otherwise exactly count chars
                // are produced.
                if (count > 0) {
                    ByteState.index = start + count - 2 + seek + adjusted
                    ByteState.key = key
                    // Each later char is the previous char plus (element + delta, narrowed to the
                    // element type) xor key; for example previous 97, element 3, delta 0 and key 0
                    // give 100.
                    ByteState.current = (first + mark).toChar()
                    s.append(ByteState.current)
                    ByteState.previous = ByteState.current
                    ByteState.count = 1
                    while (ByteState.count < count) {
                        val bytes = byteCode
                        if (bytes != null) {
                            // The array is walked downward from start + count - 2 + seek +
                            // adjusted, one element per appended char.
                            val byteValue = bytes[ByteState.index--]
                            ByteState.current = (ByteState.previous.code + ((byteValue + delta).toByte().toInt() xor ByteState.key.toInt())).toChar()
                        } else {
                            val shortValue = shortCode!![ByteState.index--]
                            ByteState.current = (ByteState.previous.code + ((shortValue + delta).toShort().toInt() xor ByteState.key.toInt())).toChar()
                        }
                        s.append(ByteState.current)
                        ByteState.previous = ByteState.current
                        ByteState.count++
                    }
                }
                return s.toString()
            }
        }
    }
}
