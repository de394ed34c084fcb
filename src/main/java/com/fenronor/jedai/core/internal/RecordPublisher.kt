/*
 * Turns session events into publisher calls. process casts each event to WithData and passes it to
 * dispatch. dispatch sends START events to handleStart, which publishes a time record and then the
 * event's data. It sends UPDATE events to handleUpdate, which publishes a key/value pair, and it
 * ignores other types. The counters stateA and stateB sit in the companion, so all instances share
 * them and each step keeps them in 0..127. decode builds the label string for the time record
 * under DecodeState.lock.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fenronor.jedai.core.common.SystemTime

internal class RecordPublisher(private val publisher: SessionPublisher, private val systemTime: SystemTime) : EventProcessor<SessionEvent> {

    override fun process(event: SessionEvent) {
        stateB = (stateA + 33) % 128
        // Any event that is not a SessionEvent.WithData makes this cast throw a ClassCastException
        // before dispatch runs.
        dispatch(event as SessionEvent.WithData)
        val next = stateB + 81
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun dispatch(event: SessionEvent.WithData) {
        stateA = (stateB + 29) % 128
        when (event.type()) {
            // START returns early, so the counter update after the when block runs only for UPDATE
            // and for ignored types.
            SessionEventType.START -> {
                handleStart(event)
                return
            }
            SessionEventType.UPDATE -> handleUpdate(event)
            else -> {}
        }
        stateA = (stateB + 25) % 128
    }

    private fun handleUpdate(event: SessionEvent.WithData) {
        stateB = (stateA + 9) % 128
        // Goes through the Defaults helper with the publisher passed in explicitly, sending the
        // event data's key and value with null as the last argument.
        SessionPublisher.Defaults.publishUpdate(publisher, event.data().key(), event.data().value(), null)
        stateA = (stateB + 103) % 128
    }

    private fun handleStart(event: SessionEvent.WithData) {
        stateB = (stateA + 61) % 128
        // The clock is read separately for each argument, so the second value is a later reading
        // plus the timezone offset, not exactly the first value plus the offset.
        publisher.publishTime(systemTime.currentTimeMillis(), systemTime.currentTimeMillis() + systemTime.getCurrentTimezoneOffset(),
                decode((-23 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                        TextUtils.getOffsetBefore("", 0) + 2074233098,
                        1653167471 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.getTrimmedLength("") - 50,
                        (Color.green(0) - 39).toShort()).intern())
        // The data is published after the time record, so anything consuming both sees the time
        // first.
        publisher.publishData(event.data())
        val next = stateA + 71
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * The constant containing a sequence of bytes which is used to decode a string.
         */
        private val bytesData: ByteArray? = byteArrayOf(221.toByte(), 200.toByte(), 249.toByte(), 5.toByte(), 204.toByte(), 230.toByte(), 248.toByte(), 245.toByte(), 215.toByte(), 229.toByte(), 31.toByte(), 199.toByte(), 5.toByte(), 248.toByte(), 213.toByte(), 146.toByte(), 105.toByte(), 153.toByte(), 100.toByte(), 152.toByte(), 219.toByte(), 5.toByte(), 10.toByte(), 236.toByte(), 18.toByte(), 185.toByte(), 218.toByte(), 0.toByte(), 219.toByte(), 0.toByte(), 12.toByte(), 212.toByte(), 213.toByte(), 9.toByte(), 44.toByte(), 21.toByte(), 11.toByte(), 68.toByte())

        /**
         * The constant shift value which is added to indexes into bytesData or shortData.
         */
        private const val baseIndex = -1653167439

        /**
         * The constant value which is added to the encoded length of a string.
         */
        private const val offset = 49

        /**
         * The constant value which is added to the first char of a string.
         */
        private const val seed = -2074232989

        /**
         * Call counter, updated modulo 128.
         */
        private var stateA = 0

        /**
         * Call counter, updated modulo 128.
         */
        private var stateB: Int = 1

        /**
         * Encoded data used instead of bytesData when that is null.
         */
        private var shortData: ShortArray? = null

        /**
         * Decodes a string from bytesData, or from shortData when bytesData is null.
         */
        private fun decode(key: Byte, first: Int, lengthIndex: Int, encodedLength: Int, shift: Short): String {
            // Every working value lives in the shared DecodeState fields, so the lock stops
            // concurrent decodes from mixing up position, key and previous.
            synchronized(DecodeState.lock) {
                val builder = StringBuilder()
                // Only when encodedLength + offset equals -1 is the length read from the data at
                // baseIndex + lengthIndex, and lengthFromData then becomes 1.
                var length = encodedLength + offset
                val lengthFromData = if (length == -1) 1 else 0
                if (lengthFromData != 0) {
                    val data = bytesData
                    length = if (data != null) {
                        (data[baseIndex + lengthIndex] + offset).toByte().toInt()
                    } else {
                        (shortData!![baseIndex + lengthIndex] + offset).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    // The first character comes from first + seed, so only length - 1 entries are
                    // read, walking backwards from this position. Adding lengthFromData moves the
                    // window one entry past the stored length entry.
                    DecodeState.position = lengthIndex + length - 2 + baseIndex + lengthFromData
                    DecodeState.key = key.toInt()
                    DecodeState.current = (first + seed).toChar()
                    builder.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.count = 1
                    while (DecodeState.count < length) {
                        val data = bytesData
                        if (data != null) {
                            val encoded = data[DecodeState.position--]
                            // Each character is the previous character's code plus ((encoded +
                            // shift) narrowed to a byte) xor key, then narrowed to 16 bits. For
                            // example, a previous code of 97 with a term of 1 gives 98.
                            DecodeState.current = (DecodeState.previous.code + ((encoded + shift).toByte().toInt() xor DecodeState.key)).toChar()
                        } else {
                            // This branch runs only when bytesData is null, and it uses the same
                            // step on a 16-bit value.
                            val encoded = shortData!![DecodeState.position--]
                            DecodeState.current = (DecodeState.previous.code + ((encoded + shift).toShort().toInt() xor DecodeState.key)).toChar()
                        }
                        builder.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.count++
                    }
                }
                return builder.toString()
            }
        }
    }
}
