/*
 * Builds request and reporting helpers, and holds a keyed string decoder. Each factory method
 * creates its object and updates the companion counter version from index, modulo 128.
 * removeUpdates ignores its preferences argument. hasResult uses only the ReportIDCreator, and
 * sleepSegments hands back the request it receives. decodeString works under IntState.lock. It
 * copies a slice of keyChars, then applies up to four steps in a fixed order: a flag-driven
 * rebuild, a left rotation, a reversal and a subtraction.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.reporter.ReportIDCreator
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import java.nio.charset.Charset

internal class ActivityTransitionEvent {
    fun removeUpdates(iSharedPreferencesFactory: ISharedPreferencesFactory): RemoveUpdates {
        val removeUpdates: RemoveUpdates = RemoveUpdates()
        ActivityTransitionEvent.version = (ActivityTransitionEvent.index + 121) % 128
        return removeUpdates
    }

    /**
     * The build and time arguments are not read; the result wraps only reportIDCreator.
     */
    fun hasResult(activityTransitionBuild: ActivityTransitionBuild, systemTime: SystemTime, reportIDCreator: ReportIDCreator): HasResult {
        val hasResult: HasResult = HasResult(reportIDCreator)
        ActivityTransitionEvent.version = (ActivityTransitionEvent.index + 61) % 128
        return hasResult
    }

    fun reportIdCreator(
        iSharedPreferencesFactory: ISharedPreferencesFactory
    ): ReportIDCreator {
        val reportIDCreator: ReportIDCreator = ReportIDCreator(iSharedPreferencesFactory)
        val counter: Int = ActivityTransitionEvent.index + 1
        ActivityTransitionEvent.version = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return reportIDCreator
    }

    /**
     * Both branches return the same request object, typed as SleepSegmentRequest.
     */
    fun sleepSegments(request: DefaultSleepSegmentRequest): SleepSegmentRequest {
        val counter: Int = ActivityTransitionEvent.index + 119
        ActivityTransitionEvent.version = counter % 128
        if (counter % 2 == 0) {
            return request
        }
        return request
    }

    companion object {
        private var version: Int = 1
        private var index: Int = 0

        private var keyChars: CharArray = CharArray(0)

        // Copies a slice of the key characters and unscrambles it with the given parameters.
        private fun decodeString(reverse: Boolean, params: IntArray, str: String?): String {
            var cs: CharArray
            var buffer: CharArray
            // A null str leaves bytes null, which skips the flag step below. Otherwise there is
            // one flag per position.
            val bytes: ByteArray? = str?.toByteArray(Charset.forName(""))
            synchronized(IntState.lock) {
                // params holds offset, length, delta and rotation, in that order. offset + length
                // must fit inside keyChars, or arraycopy throws.
                val offset: Int = params[0]
                val length: Int = params[1]
                val delta: Int = params[2]
                val rotation: Int = params[3]
                val table: CharArray = ActivityTransitionEvent.keyChars
                cs = CharArray(length)
                System.arraycopy(table, offset, cs, 0, length)
                if (bytes != null) {
                    buffer = CharArray(length)
                    IntState.index = 0
                    var previous: Char = '\u0000'
                    while (IntState.index < length) {
                        // Each output equals twice the input code, plus 1 when the flag is 1,
                        // minus the previous output. Input 65 with flag 1 after 0 gives 131. Next,
                        // input 66 with flag 0 gives 132 - 131 = 1.
                        if (bytes[IntState.index].toInt() == 1) {
                            buffer[IntState.index] = ((cs[IntState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            buffer[IntState.index] = ((cs[IntState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = buffer[IntState.index]
                        IntState.index += 1
                    }
                    cs = buffer
                }
                // Rotates left: the first rotation characters move to the end, so abcde with
                // rotation 2 becomes cdeab. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    buffer = CharArray(length)
                    System.arraycopy(cs, 0, buffer, 0, length)
                    System.arraycopy(buffer, 0, cs, length - rotation, rotation)
                    System.arraycopy(buffer, rotation, cs, 0, length - rotation)
                }
                // The reversal runs after the rotation, so swapping these two steps changes the
                // result.
                if (reverse) {
                    buffer = CharArray(length)
                    IntState.index = 0
                    while (IntState.index < length) {
                        buffer[IntState.index] = cs[(length - IntState.index) - 1]
                        IntState.index += 1
                    }
                    cs = buffer
                }
                // params[2] is the same value as delta, and it is subtracted from every character
                // last.
                if (delta > 0) {
                    IntState.index = 0
                    while (IntState.index < length) {
                        cs[IntState.index] = (cs[IntState.index] - params[2])
                        IntState.index += 1
                    }
                }
                return String(cs)
            }
        }
    }
}
