/*
 * Exposes one ReportIDCreator as two factory interfaces. Both methods check the argument for null
 * and return the same object unchanged, typed as ReportFileFactory or
 * HistoricalEventsReportFileFactory, so ReportIDCreator must implement both. The companion
 * function c builds the check message from a slice of the shared chars table. It can pass that
 * slice through a running-difference step, a rotation, a reversal and a subtraction, applied in
 * that order.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Intrinsics

class CoreDbOpenHelper {

    fun createReportFile(reportIDCreator: ReportIDCreator): ReportFileFactory {
        counter2 = (counter + 85) % 128
        Intrinsics.checkNotNullParameter(reportIDCreator, c(false, IntArray(0), "").intern())
        counter = (counter2 + 55) % 128
        // No copy or wrapper is made; callers of either method share the one instance.
        return reportIDCreator
    }

    fun createHistoricalEventsReportFile(reportIDCreator: ReportIDCreator): HistoricalEventsReportFileFactory {
        counter = (counter2 + 67) % 128
        Intrinsics.checkNotNullParameter(reportIDCreator, c(false, IntArray(0), "").intern())
        val i = counter2 + 33
        counter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return reportIDCreator
    }

    companion object {

        private var counter2 = 1
        private var counter = 0
        private var chars = CharArray(0)

        // Decodes an obfuscated string literal.
        private fun c(reverse: Boolean, params: IntArray, flags: String?): String {
            val bArr = flags?.let { (it as java.lang.String).getBytes("") }
            return synchronized(ShiftCipherState.lock) {
                // params holds, in order, the start in chars, the slice length, the amount to
                // subtract and the rotation count.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = chars
                var cArr = CharArray(length)
                // Requires offset + length to be within chars, otherwise arraycopy throws.
                System.arraycopy(source, offset, cArr, 0, length)
                if (bArr != null) {
                    val cArr2 = CharArray(length)
                    ShiftCipherState.index = 0
                    var previous = '\u0000'
                    while (ShiftCipherState.index < length) {
                        val index = ShiftCipherState.index
                        if (bArr[index].toInt() == 1) {
                            // Each output is twice the input, plus one when its flag byte is 1,
                            // minus the previous output; for example, input 65 with previous 0 and
                            // flag 1 gives 131.
                            cArr2[index] = ((cArr[index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            cArr2[index] = ((cArr[index].code shl 1) - previous.code).toChar()
                        }
                        previous = cArr2[index]
                        ShiftCipherState.index = index + 1
                    }
                    cArr = cArr2
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(cArr, 0, copy, 0, length)
                    // The first rotation chars move to the end; for example, "abcde" with rotation
                    // 2 becomes "cdeab".
                    val split = length - rotation
                    System.arraycopy(copy, 0, cArr, split, rotation)
                    System.arraycopy(copy, rotation, cArr, 0, split)
                }
                if (reverse) {
                    val cArr3 = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val index = ShiftCipherState.index
                        cArr3[index] = cArr[length - index - 1]
                        ShiftCipherState.index = index + 1
                    }
                    cArr = cArr3
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val index = ShiftCipherState.index
                        // Subtracts params[2] from every char after the reversal.
                        cArr[index] = (cArr[index].code - params[2]).toChar()
                        ShiftCipherState.index = index + 1
                    }
                }
                String(cArr)
            }
        }
    }
}
