/*
 * Maps a report name to one of six injected report factories, and returns null with a warning when
 * no name matches. Each candidate name, each log message and the inventory's own name is rebuilt
 * on every call by one of two private decode overloads in the companion object. Neither overload
 * uses a stored literal. Both overloads keep their loop counters in shared state objects, so each
 * one runs inside a synchronized block on its own lock. get() logs the requested name at finest
 * level, then compares it against six decoded strings in order, and the first match wins.
 */
package com.fenronor.jedai.core.internal

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.IScheduledReportsInventory

/**
 * The factory each decoded name selects is fixed by the order of the when branches in get(), so
 * reordering the constructor parameters changes which report a name resolves to.
 */
class ReportInventory(
    private val factory: IReportFactory,
    private val secondFactory: IReportFactory,
    private val thirdFactory: IReportFactory,
    private val fourthFactory: IReportFactory,
    private val fifthFactory: IReportFactory,
    private val sixthFactory: IReportFactory
) : IScheduledReportsInventory {

    private val logger: JedAILogger = JedAILogger.getLogger(ReportInventory::class.java)

    override fun get(name: String): IReportFactory? {
        logger.finest(
            decode(
                -2095814434 - ExpandableListView.getPackedPositionChild(0L),
                "", "", "", (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            ).intern(),
            name
        )
        // Branches are tested top to bottom and every decode runs again on each lookup, so an
        // unknown name pays for all six decodes before it reaches else.
        return when (name) {
            decode(
                MotionEvent.axisFromString("") + 745115878,
                "", "", "", (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 65306).toChar()
            ).intern() -> factory
            decode(
                6 - TextUtils.getCapsMode("", 0, 0), false, "",
                154 - TypedValue.complexToFloat(0).compareTo(0.0f),
                22 - SystemClock.elapsedRealtime().compareTo(0L)
            ).intern() -> secondFactory
            decode(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1040968411,
                "", "", "", TextUtils.indexOf("", "", 0).toChar()
            ).intern() -> thirdFactory
            decode(
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 8, true, "",
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 150,
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 17
            ).intern() -> fourthFactory
            decode(
                14 - TextUtils.lastIndexOf("", '0', 0, 0), false, "",
                ExpandableListView.getPackedPositionGroup(0L) + 153,
                (ViewConfiguration.getEdgeSlop() shr 16) + 19
            ).intern() -> fifthFactory
            decode(
                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                "", "", "", (10613 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
            ).intern() -> sixthFactory
            else -> {
                // An unknown name is logged at warning level with the name as the argument, and
                // get() returns null instead of throwing.
                logger.warning(
                    decode(
                        (ViewConfiguration.getTapTimeout() shr 16) + 737053657,
                        "", "", "", (ExpandableListView.getPackedPositionType(0L) + 40717).toChar()
                    ).intern(),
                    name
                )
                null
            }
        }
    }

    /**
     * These mutable companion fields feed every decoded character: charShift is used by the
     * shifting decode, and the three masks by the keystream decode. Changing any of them changes
     * every string both overloads produce.
     */
    private companion object {
        private var longMask = 3304120451088118095L
        private var charShift = 49
        private var charMask = '\u0000'
        private var intMask = 0

        // Shifts each character, then rotates the result and optionally reverses it.
        private fun decode(shift: Int, reverse: Boolean, encoded: String, offset: Int, length: Int): String {
            var buffer = encoded.toCharArray()
            synchronized(DecodeState.lock) {
                DecodeState.index = 0
                val decoded = CharArray(length)
                // Each output character is the input character plus offset, minus charShift. For
                // example, an input of 97 with offset 150 and charShift 49 gives 198.
                while (DecodeState.index < length) {
                    DecodeState.current = buffer[DecodeState.index]
                    val target: CharArray = decoded
                    val position = DecodeState.index
                    target[position] = (DecodeState.current + offset).toChar()
                    decoded[DecodeState.index] = (decoded[DecodeState.index] - charShift).toChar()
                    DecodeState.index++
                }
                // This step rotates the string left by shift. The copy on the next-but-one line
                // moves the first shift characters to the end, and the copy after it moves the
                // rest to the front, so with length 5 and shift 2, "ABCDE" becomes "CDEAB".
                // System.arraycopy throws if shift is greater than length.
                if (shift > 0) {
                    DecodeState.shift = shift
                    buffer = CharArray(length)
                    System.arraycopy(decoded, 0, buffer, 0, length)
                    System.arraycopy(buffer, 0, decoded, length - DecodeState.shift, DecodeState.shift)
                    System.arraycopy(buffer, DecodeState.shift, decoded, 0, length - DecodeState.shift)
                }
                // Reversal is applied after rotation, so with reverse true, "CDEAB" becomes
                // "BAEDC".
                if (reverse) {
                    buffer = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        buffer[DecodeState.index] = decoded[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                } else {
                    buffer = decoded
                }
                return String(buffer)
            }
        }

        // Decodes characters with a keystream derived from two four-character keys.
        private fun decode(n: Int, onObfuscatedCharToJFunc: String, onObfuscatedCharToJString: String, onFinalStep: String, letter: Char): String {
            val firstKeyChars = onFinalStep.toCharArray()
            val dataChars = onObfuscatedCharToJString.toCharArray()
            val secondKeyChars = onObfuscatedCharToJFunc.toCharArray()
            synchronized(CipherState.lock) {
                // Both working keys are four characters long and are rewritten at every step.
                // Before the loop, letter is XORed into the first character of the first key and n
                // is added to the third character of the second key.
                val xorSquash = firstKeyChars.clone()
                val check = secondKeyChars.clone()
                xorSquash[0] = (letter.code xor xorSquash[0].code).toChar()
                check[2] = check[2] + n
                val charArray = CharArray(dataChars.size)
                CipherState.index = 0
                // At step i, the keystream character is (firstKey[i%4]*32718 + secondKey[(i+2)%4])
                // % 65535. Slot (i+3)%4 in both keys is then overwritten, so every character
                // depends on the earlier ones and must be processed in order.
                while (CipherState.index < dataChars.size) {
                    val index = CipherState.index
                    val nextKeyIndex = (index + 2) % 4
                    val lastKeyIndex = (index + 3) % 4
                    val product = xorSquash[index % 4].code * 32718
                    val keyChar = check[nextKeyIndex]
                    val current = ((product + keyChar.code) % 65535).toChar()
                    CipherState.current = current
                    check[lastKeyIndex] = ((xorSquash[lastKeyIndex].code * 32718 + keyChar.code) % 65535).toChar()
                    xorSquash[lastKeyIndex] = current
                    // The keystream character is XORed with the data character and all three
                    // companion masks, and the 64-bit result is cut back to a 16-bit char.
                    charArray[index] = (current.code.toLong() xor dataChars[index].code.toLong() xor longMask xor
                        intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                    CipherState.index = index + 1
                }
                return String(charArray)
            }
        }
    }

    /**
     * The name is recomputed with the shifting decode on every call rather than cached.
     */
    override fun getName(): String {
        return decode(
            KeyEvent.keyCodeFromString("") + 1, false, "",
            TextUtils.indexOf("", '0', 0) + 151,
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 30
        ).intern()
    }
}
