/*
 * Tracks doze and battery mode broadcasts and passes them to registered listeners as timestamped
 * mode-change events. DozeModeNotifier registers a single BatteryModeStateReceiver with the
 * context when the first listener arrives and unregisters it when the last one leaves. The
 * receiver is constructed with a reference to this notifier. Each notifyModeChanged call builds a
 * DozeModeEvent from SystemTime and a DozeState. The intent filter's action strings are built at
 * registration by decodeString, which keeps its working state in the shared PairCipherState under
 * a lock.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.content.IntentFilter
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import com.fenronor.jedai.core.app_event.doze_mode.sensor.BatteryModeStateReceiver
import com.fenronor.jedai.core.common.SystemTime
import unnamed.CipherMath

/**
 * decodeString reads this table as rows of TABLE_WIDTH entries, so row r and column c map to index
 * r * TABLE_WIDTH + c.
 */
private val cipherTable = charArrayOf()

/**
 * decodeString uses this width both to split a character code into row (code / 6) and column (code
 * % 6) and to bound the row and column increments.
 */
private const val TABLE_WIDTH = 6

class DozeModeNotifier(
    private val context: Context,
    private val systemTime: SystemTime,
) : ModeChangeSource, ModeChangeDispatcher {

    /**
     * Because this is a set, adding the same listener twice makes add return false, so the
     * receiver is not registered a second time.
     */
    private val listeners = HashSet<ModeChangeListener>()

    private val receiver = BatteryModeStateReceiver(this)

    /**
     * The receiver is unregistered only when this call actually removed a listener and the set is
     * now empty, so removing an unknown listener never unregisters.
     */
    override fun removeListener(listener: ModeChangeListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver)
        }
    }

    override fun addListener(listener: ModeChangeListener) {
        // A duplicate add or a second distinct listener returns early, so registration happens
        // only on the change from zero listeners to one, matching the single unregister in
        // removeListener.
        if (!listeners.add(listener) || listeners.size > 1) return
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                // Each action string comes from decodeString, given a shift byte, source text and
                // a length, and is then interned.
                addAction(
                    decodeString(
                        (AudioTrack.getMaxVolume().compareTo(0.0f) + 63).toByte(),
                        "",
                        42 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                    ).intern()
                )
                addAction(
                    decodeString(
                        (KeyEvent.normalizeMetaState(0) + 105).toByte(),
                        "",
                        SystemClock.elapsedRealtime().compareTo(0L) + 30
                    ).intern()
                )
                addAction(
                    decodeString(
                        (KeyEvent.keyCodeFromString("") + 108).toByte(),
                        "",
                        Process.getGidForName("") + 33
                    ).intern()
                )
            }
        )
    }

    /**
     * Each listener gets its own event with a separate currentTimeMillis reading, so timestamps
     * can differ between listeners within one call.
     */
    override fun notifyModeChanged(isDozing: Boolean) {
        for (listener in listeners) {
            listener.onModeChanged(
                ModeChangeEvent.DozeModeEvent(
                    systemTime.currentTimeMillis(),
                    isDozing.toModeState(),
                )
            )
        }
    }
}

/**
 * Maps true to Dozing and false to Active, creating a new state object on each call.
 */
private fun Boolean.toModeState() = if (this) {
    DozeState.Dozing()
} else {
    DozeState.Active()
}

// Decodes an obfuscated string: character pairs are substituted through a table, then every character is XOR-masked.
private fun decodeString(shift: Byte, text: String, length: Int): String {
    val chars = text.toCharArray()
    // The index, characters and coordinates all live in the shared PairCipherState, so the lock
    // stops concurrent calls from overwriting each other's working values.
    synchronized(PairCipherState.lock) {
        val table = cipherTable
        val width = TABLE_WIDTH
        val result = CharArray(length)
        val pairedLength: Int
        // With an odd length the last character has no partner and is only shifted down by shift;
        // for example, length 5 pairs indices 0 to 3 and shifts index 4.
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (chars[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            PairCipherState.index = 0
            while (PairCipherState.index < pairedLength) {
                PairCipherState.first = chars[PairCipherState.index]
                PairCipherState.second = chars[PairCipherState.index + 1]
                // A pair of equal characters skips the table and is only shifted down by shift.
                if (PairCipherState.first == PairCipherState.second) {
                    result[PairCipherState.index] = (PairCipherState.first.code - shift).toChar()
                    result[PairCipherState.index + 1] = (PairCipherState.second.code - shift).toChar()
                } else {
                    // For example, with width 6, code 20 becomes row 3, column 2.
                    PairCipherState.firstRow = PairCipherState.first.code / width
                    PairCipherState.firstColumn = PairCipherState.first.code % width
                    PairCipherState.secondRow = PairCipherState.second.code / width
                    PairCipherState.secondColumn = PairCipherState.second.code % width
                    // If both characters share a column, both rows advance by one through
                    // CipherMath.wrapIncrement. If they share a row, both columns advance instead.
                    if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                        PairCipherState.firstRow = CipherMath.wrapIncrement(PairCipherState.firstRow, width, 1, width)
                        PairCipherState.secondRow = CipherMath.wrapIncrement(PairCipherState.secondRow, width, 1, width)
                        result[PairCipherState.index] =
                            table[PairCipherState.firstRow * width + PairCipherState.firstColumn]
                        result[PairCipherState.index + 1] =
                            table[PairCipherState.secondRow * width + PairCipherState.secondColumn]
                    } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                        PairCipherState.firstColumn =
                            CipherMath.wrapIncrement(PairCipherState.firstColumn, width, 1, width)
                        PairCipherState.secondColumn =
                            CipherMath.wrapIncrement(PairCipherState.secondColumn, width, 1, width)
                        result[PairCipherState.index] =
                            table[PairCipherState.firstRow * width + PairCipherState.firstColumn]
                        result[PairCipherState.index + 1] =
                            table[PairCipherState.secondRow * width + PairCipherState.secondColumn]
                    } else {
                        // Otherwise the two columns are swapped. For example, codes 20 (row 3,
                        // column 2) and 7 (row 1, column 1) read table indices 3*6+1=19 and
                        // 1*6+2=8.
                        result[PairCipherState.index] =
                            table[PairCipherState.firstRow * width + PairCipherState.secondColumn]
                        result[PairCipherState.index + 1] =
                            table[PairCipherState.secondRow * width + PairCipherState.firstColumn]
                    }
                }
                PairCipherState.index += 2
            }
        }
        for (i in 0 until length) {
            // XOR with a fixed mask undoes itself, so applying the same mask twice restores the
            // original character.
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        return String(result)
    }
}
