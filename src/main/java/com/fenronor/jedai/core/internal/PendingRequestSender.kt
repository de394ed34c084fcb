/*
 * Sends the requests held in a PendingRequestStore and records how each one ended. flushRequests
 * reads the pending list, runs a synchronous network call per request, then passes each outcome to
 * handleSuccess or handleFailure. Those handlers either release or forget the request in the
 * store, write to the loggers and may report a countable debug event. Successes also store the
 * current time in one preferences file, and the size of each batch goes to another. Preference
 * names, preference keys, logger tags and URL patterns are all built at runtime by the companion's
 * two decoders, and each decoder runs under its own lock.
 */
package com.fenronor.jedai.core.internal

import android.content.SharedPreferences
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.debug_report.DebugEventCollector
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import com.fenronor.jedai.core.network.BaseRequest
import com.fenronor.jedai.core.network.NetworkFailure
import com.fenronor.jedai.core.network.NetworkResult
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import java.net.URL

/**
 * The class keeps no request state of its own: the store owns pending requests, and the result of
 * flushRequests reports whether the store is empty afterwards.
 */
class PendingRequestSender constructor(
    private val dataDir: PendingRequestStore,
    private val networkCallFactory: FenronorNetworkCallFactory,
    private val systemTime: SystemTime,
    private val debugEventCollector: DebugEventCollector,
    preferencesFactory: ISharedPreferencesFactory
) {

    /**
     * This preferences file receives the time of the latest successful send, written in
     * handleSuccess.
     */
    private val preferences: SharedPreferences =
        preferencesFactory.getPreferences(
            decodeChars(
                false,
                intArrayOf(),
                ""
            )
        )

    /**
     * This preferences file receives the size of each flushed batch, written in flushRequests
     * before any request is sent.
     */
    private val countPreferences: SharedPreferences =
        preferencesFactory.getPreferences(
            decodeString(
                24.toByte(),
                -611238735,
                -130600056,
                -79,
                0.toShort()
            )
        )

    /**
     * logMessage writes every message to three logger handles. Two come from
     * JedAILogger.getLogger, and the third (internalLogger) is this package's JedAILogger, which
     * collects messages through add.
     */
    private val logger: com.fenronor.jedai.core.logger.JedAILogger =
        com.fenronor.jedai.core.logger.JedAILogger.getLogger(
            decodeChars(
                true,
                intArrayOf(),
                ""
            )
        )

    private val internalLogger: JedAILogger = JedAILogger.create(
        decodeChars(
            true,
            intArrayOf(),
            ""
        )
    )

    private val secondLogger: com.fenronor.jedai.core.logger.JedAILogger =
        com.fenronor.jedai.core.logger.JedAILogger.getLogger(
            decodeChars(
                true,
                intArrayOf(),
                ""
            )
        )

    /**
     * Returns false without sending anything when there is nothing to send. Otherwise it returns
     * true only if the store reports zero remaining requests after all outcomes are handled.
     */
    fun flushRequests(): Boolean {
        // A null list from the store is treated like an empty one: no count is written and false
        // is returned.
        val pendingRequests = dataDir.getPendingRequests() ?: return false
        if (pendingRequests.isEmpty()) {
            return false
        }

        // The batch size is stored before any call runs, so it is recorded even when none of the
        // requests later succeeds.
        countPreferences.edit().putInt(
            decodeChars(
                false,
                intArrayOf(),
                ""
            ), pendingRequests.size
        )
            .apply()

        // Results are keyed by the network result, as the requests are sent one after another.
        pendingRequests.map { request ->
            logMessage("$request")
            // All calls finish inside this map step before any outcome is handled, so the store
            // and preferences change only after the whole batch has been sent.
            networkCallFactory.createCall(request).syncExecute() to request
        }.toMap(HashMap())
            .forEach { (result, request) ->
                logMessage("${request.url}")
                when (result) {
                    is NetworkResult.Success -> handleSuccess(result, request)
                    is NetworkResult.Failure -> handleFailure(result.failure, request)
                }
            }
        // The count is read after the handlers have released or forgotten requests, so it reflects
        // this batch's outcomes.
        val remaining = dataDir.remainingCount()
        logMessage("${remaining}")
        return remaining == 0L
    }

    /**
     * Sends one message to all three loggers, so each log line appears in each of them.
     */
    private fun logMessage(message: String) {
        logger.info { message }
        internalLogger.add(message)
        secondLogger.info { message }
    }

    /**
     * A null name means the URL matched no known pattern, and no event is counted.
     */
    private fun reportEvent(eventName: String?) {
        eventName?.let {
            debugEventCollector.onCountableEvent(it)
        }
    }

    /**
     * Updates the store for a failed request, logs the failure and counts a failure event chosen
     * from the request URL.
     */
    private fun handleFailure(
        failure: NetworkFailure,
        fileRequest: BaseRequest
    ) {
        // A file-not-found failure releases the request the way a success does; any other failure
        // makes the store forget it.
        if (failure is NetworkFailure.FileNotFoundFailure) {
            dataDir.releaseRequest(fileRequest.id)
        } else {
            dataDir.forgetRequest(fileRequest.id)
        }
        val errorCode = failure.errorCode
        val errorMessage = failure.message
        val requestId = fileRequest.id
        // Error code, message and request id are joined with no separators between them.
        logMessage("""$errorCode$errorMessage$requestId""")
        reportEvent(
            resolveUrlKey(
                fileRequest.url
            )
        )
    }

    /**
     * The request is released by the id in the response rather than by fileRequest.id, so the two
     * are expected to match.
     */
    private fun handleSuccess(result: NetworkResult.Success, fileRequest: BaseRequest) {
        dataDir.releaseRequest(
            result.response.requestId
        )
        logMessage("""${fileRequest.url}""")
        // Each success overwrites the stored timestamp, so after a batch it holds the time of the
        // last success handled.
        preferences.edit().putLong(
            decodeString(
                (-50).toByte(),
                -611238727,
                -130600052,
                -63,
                0.toShort()
            ), systemTime.currentTimeMillis()
        ).apply()
        // clean runs only after the store has released the request.
        fileRequest.clean()
        reportEvent(
            resolveKey(
                fileRequest.url
            )
        )
    }

    companion object {

        /**
         * These offsets are added to the call arguments to form indices, lengths and the first
         * character. For example, the countPreferences name call passes -79 as its third position,
         * so its length is 84 - 79 = 5 characters.
         */
        private var offsetA: Int = 611238835
        private var offsetB: Int = 130600092
        private var offsetC: Int = 84

        /**
         * decodeString reads from shortTable only when byteTable is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var charTable: CharArray = charArrayOf()

        // Picks the debug event name reported when a request to this URL fails.
        private fun resolveUrlKey(
            url: URL
        ): String? {
            // The patterns are checked in a fixed order and the first match wins, so a URL
            // containing several patterns gets the earliest one's event name. resolveKey tests the
            // same patterns in the same order.
            if (url.toString().contains(
                    decodeString((-98).toByte(), -611238726, -130600022, -70, 0.toShort())
                )
            ) {
                return decodeString(99.toByte(), -611238726, -130599909, -57, 0.toShort())
            }
            if (url.toString().contains(decodeChars(true, intArrayOf(), ""))) {
                return decodeString((-58).toByte(), -611238736, -130599883, -43, 0.toShort())
            }
            if (url.toString().contains(decodeChars(false, intArrayOf(), ""))) {
                return decodeChars(false, intArrayOf(), "")
            }
            if (url.toString().contains(decodeChars(false, intArrayOf(), ""))) {
                return decodeString((-37).toByte(), -611238718, -130599843, -54, 0.toShort())
            }
            if (url.toString().contains(
                    decodeString(113.toByte(), -611238734, -130599945, -78, 0.toShort())
                )
            ) {
                return decodeString((-40).toByte(), -611238734, -130599814, -53, 0.toShort())
            }
            if (url.toString().contains(
                    decodeString((-19).toByte(), -611238720, -130599940, -76, 0.toShort())
                )
            ) {
                return decodeString(82.toByte(), -611238720, -130599784, -51, 0.toShort())
            }
            // Null is returned when no pattern matches, and reportEvent then counts nothing.
            return null
        }

        // Picks the debug event name reported when a request to this URL succeeds.
        private fun resolveKey(
            url: URL
        ): String? {
            if (url.toString().contains(
                    decodeString((-98).toByte(), -611238726, -130600022, -70, 0.toShort())
                )
            ) {
                return decodeString((-26).toByte(), -611238726, -130600009, -65, 0.toShort())
            }
            if (url.toString().contains(decodeChars(true, intArrayOf(), ""))) {
                return decodeChars(true, intArrayOf(), "")
            }
            if (url.toString().contains(decodeChars(false, intArrayOf(), ""))) {
                return decodeString((-52).toByte(), -611238736, -130599991, -58, 0.toShort())
            }
            if (url.toString().contains(decodeChars(false, intArrayOf(), ""))) {
                return decodeString((-17).toByte(), -611238718, -130599966, -62, 0.toShort())
            }
            if (url.toString().contains(
                    decodeString(113.toByte(), -611238734, -130599945, -78, 0.toShort())
                )
            ) {
                return decodeChars(false, intArrayOf(), "")
            }
            if (url.toString().contains(
                    decodeString((-19).toByte(), -611238720, -130599940, -76, 0.toShort())
                )
            ) {
                return decodeString((-101).toByte(), -611238720, -130599933, -59, 0.toShort())
            }
            return null
        }

        // Decodes a string stored backwards in the byte (or short) table, each char chained to the previous one.
        private fun decodeString(
            key: Byte,
            arrayPosition1: Int,
            arrayPosition2: Int,
            arrayPosition3: Int,
            arrayPosition4: Short
        ): String {
            // ByteState holds the index, key and previous character between loop steps, so the
            // lock keeps concurrent decodes from mixing that shared state.
            synchronized(lock = ByteState.lock) {
                val sb = StringBuilder()
                var length = offsetC + arrayPosition3
                // A computed length of -1 means the real length is read from the table entry at
                // offsetB + arrayPosition2, plus offsetC.
                val isaNull: Int = if (length == -1) 1 else 0
                if (isaNull != 0) {
                    val byteValue = byteTable
                    length = if (byteValue != null) {
                        (byteValue[offsetB + arrayPosition2] + offsetC).toByte().toInt()
                    } else {
                        (shortTable!![offsetB + arrayPosition2] + offsetC).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The walk starts at the top of the slice and goes down. With base = offsetB +
                    // arrayPosition2 and length 5, it reads entries base+3 down to base. When the
                    // length comes from the table, it reads base+4 down to base+1, skipping the
                    // length entry.
                    val value = offsetB + arrayPosition2 + length - 2 + isaNull
                    ByteState.nextIndex = value
                    ByteState.key = key
                    // The first character comes from the offsets alone, and no table entry is read
                    // for it. The loop therefore reads length - 1 entries.
                    ByteState.next = (offsetA + arrayPosition1).toChar()
                    sb.append(ByteState.next)
                    ByteState.nextKey = ByteState.next
                    ByteState.counter = 1
                    while (ByteState.counter < length) {
                        val byteValue2 = byteTable
                        if (byteValue2 != null) {
                            // Each following character is the previous character's code plus the
                            // table entry (offset by arrayPosition4) xor'd with key.
                            val position = ByteState.nextIndex--
                            ByteState.next = (ByteState.nextKey.code +
                                    ((byteValue2[position] + arrayPosition4).toByte().toInt() xor
                                            ByteState.key.toInt())).toChar()
                        } else {
                            val position = ByteState.nextIndex--
                            ByteState.next = (ByteState.nextKey.code +
                                    ((shortTable!![position] + arrayPosition4).toShort().toInt() xor
                                            ByteState.key.toInt())).toChar()
                        }
                        sb.append(ByteState.next)
                        ByteState.nextKey = ByteState.next
                        ++ByteState.counter
                    }
                }
                return sb.toString()
            }
        }

        // Decodes a slice of the char table: optional key unchaining, rotation, reversal and shift.
        private fun decodeChars(
            revert: Boolean,
            params: IntArray,
            keyString: String?
        ): String {
            // When keyString is given, its bytes supply one flag per character for the unchaining
            // step below.
            val secondKey: ByteArray? = keyString?.toByteArray(charset(""))

            synchronized(lock = DecodeLock.lock) {
                // Layout of params: start index in charTable, character count, amount subtracted
                // from each character, and rotation count.
                val encodedCharsLength = params[0]
                val charsLength = params[1]
                val shifts = params[2]
                val unshifts = params[3]

                val characters = charTable
                var newCharArray = CharArray(charsLength)
                System.arraycopy(characters, encodedCharsLength, newCharArray, 0, charsLength)
                if (secondKey != null) {
                    val encoded = newCharArray
                    var previous = '\u0000'
                    // Each character code is doubled, one is added when the key byte for that
                    // position is 1, and the previously decoded character is subtracted. This
                    // chains every output to the one before it.
                    newCharArray = CharArray(charsLength) { index ->
                        val doubled = encoded[index].code shl 1
                        val decoded = if (secondKey[index] == 1.toByte()) {
                            (doubled + 1 - previous.code).toChar()
                        } else {
                            (doubled - previous.code).toChar()
                        }
                        previous = decoded
                        decoded
                    }
                }

                // Rotation moves the first unshifts characters to the end. For example, with 5
                // characters and unshifts 2, "abcde" becomes "cdeab".
                if (unshifts > 0) {
                    val currentChars = newCharArray.copyOf()
                    val split = charsLength - unshifts
                    System.arraycopy(currentChars, 0, newCharArray, split, unshifts)
                    System.arraycopy(currentChars, unshifts, newCharArray, 0, split)
                }

                // Reversal runs after rotation, so the order of these steps matters for the
                // result.
                if (revert) {
                    val forward = newCharArray
                    newCharArray = CharArray(charsLength) { index ->
                        forward[charsLength - index - 1]
                    }
                }

                // The shift is applied last. For example, a shift of 3 turns 'd' into 'a'.
                if (shifts > 0) {
                    val unshifted = newCharArray
                    newCharArray = CharArray(charsLength) { index ->
                        unshifted[index] - params[2]
                    }
                }

                return String(newCharArray)
            }
        }
    }
}
