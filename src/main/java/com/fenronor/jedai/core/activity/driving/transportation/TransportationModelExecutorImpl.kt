/*
 * Runs the transportation model on an array of Entry features through native code, in a full and a
 * partial variant. Each path first tries to load the native library, logs the features at fine
 * level, and then calls its external function. Any Throwable from that call is logged and turned
 * into a ModelResult holding the single value -1. The private top-level functions build the error
 * texts only when the logger evaluates its message lambda, and each text has its own decoding
 * routine.
 */
package com.fenronor.jedai.core.activity.driving.transportation

import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.widget.ExpandableListView
import com.fenronor.jedai.core.activity.driving.transportation.model.Entry
import com.fenronor.jedai.core.internal.ModelResult
import com.fenronor.jedai.core.internal.toFeaturesString
import com.fenronor.jedai.core.logger.JedAILogger

private const val LOAD_ERROR_KEY = 1750452028450833L

private const val FULL_ERROR_KEY = 0L
private const val FULL_ERROR_SALT = 307267298
private const val FULL_ERROR_MASK = '\u0000'

private const val PARTIAL_ERROR_OFFSET = 65
private val partialErrorTable = charArrayOf()
private val partialErrorUsesBytes = true
private val partialErrorUsesChars = true

// Message logged when the native library cannot be loaded.
private fun LoadErrorMessage(): String =
	decodeLoadErrorMessage("", 18731 - PointF.length(0.0f, 0.0f).compareTo(0.0f)).intern()

/**
 * Each output char is the input char XORed with seed times its index and with LOAD_ERROR_KEY, then
 * cut back to 16 bits, so the output length equals the input length.
 */
private fun decodeLoadErrorMessage(encoded: String, seed: Int): String {
	val chars = encoded.toCharArray()
	val decoded = CharArray(chars.size)
	for (i in chars.indices) {
		decoded[i] = (chars[i].code.toLong() xor (seed * i).toLong() xor LOAD_ERROR_KEY).toInt().toChar()
	}
	return String(decoded)
}

// Message logged when the full model execution fails.
private fun FullErrorMessage(): String =
	decodeFullErrorMessage(
		AndroidCharacter.getMirror('0').code - 48,
		"",
		"",
		"",
		(ExpandableListView.getPackedPositionChild(0L) + 3756).toChar()
	).intern()

/**
 * Both state strings need at least four chars because indices 0 to 3 are read and written. Each
 * step sets one a-state slot to (a char * 32718 + b char) % 65535, updates the matching b slot the
 * same way, and XORs the new value with the data char and the constants.
 */
private fun decodeFullErrorMessage(shift: Int, stateB: String, data: String, stateA: String, mask: Char): String {
	val a = stateA.toCharArray()
	val b = stateB.toCharArray()
	a[0] = (mask.code xor a[0].code).toChar()
	b[2] = (b[2].code + shift).toChar()
	val encoded = data.toCharArray()
	val decoded = CharArray(encoded.size)
	for (index in encoded.indices) {
		val next = (index + 2) % 4
		val target = (index + 3) % 4
		val mixed = ((a[index % 4].code * 32718 + b[next].code) % 65535).toChar()
		b[target] = ((a[target].code * 32718 + b[next].code) % 65535).toChar()
		a[target] = mixed
		decoded[index] = (mixed.code.toLong() xor encoded[index].code.toLong() xor FULL_ERROR_KEY xor
				FULL_ERROR_SALT.toLong() xor FULL_ERROR_MASK.code.toLong()).toInt().toChar()
	}
	return String(decoded)
}

// Message logged when the partial model execution fails.
private fun PartialErrorMessage(): String =
	decodePartialErrorMessage("", null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern()

/**
 * The flags are checked in order (bytes, then chars, then int indices), and the chosen source must
 * be non-null. That source is read back to front, each value is shifted and used as an index into
 * the table, and PARTIAL_ERROR_OFFSET is subtracted. Kotlin bytes are signed, so ISO-8859-1 chars
 * above 127 give negative values before the shift.
 */
private fun decodePartialErrorMessage(bytesSource: String?, indices: IntArray?, charsSource: String?, shift: Int): String {
	val chars = charsSource?.toCharArray()
	val bytes = bytesSource?.toByteArray(charset("ISO-8859-1"))
	val table = partialErrorTable
	if (partialErrorUsesBytes) {
		val source = bytes!!
		return String(CharArray(source.size) { i ->
			(table[source[source.size - 1 - i] + shift].code - PARTIAL_ERROR_OFFSET).toChar()
		})
	}
	if (partialErrorUsesChars) {
		val source = chars!!
		return String(CharArray(source.size) { i ->
			(table[source[source.size - 1 - i].code - shift].code - PARTIAL_ERROR_OFFSET).toChar()
		})
	}
	val source = indices!!
	return String(CharArray(source.size) { i ->
		(table[source[source.size - 1 - i] - shift].code - PARTIAL_ERROR_OFFSET).toChar()
	})
}

class TransportationModelExecutorImpl: TransportationModelExecutor {

	private val logger = JedAILogger.getLogger(TransportationModelExecutorImpl::class.java)

	/**
	 * This flag is set only after a successful load, so a failed load is tried again on the next
	 * model call.
	 */
	private var libraryLoaded = false

	private fun loadLibrary() {
		if (!libraryLoaded) {
			try {
				System.loadLibrary("")
				libraryLoaded = true
			} catch (e: UnsatisfiedLinkError) {
				logger.error(e) { LoadErrorMessage() }
			}
		}
	}

	private external fun executeInternal(arr: Array<Entry>, input: Int): FloatArray

	/**
	 * Because a Throwable is caught here, a native method that cannot be linked also produces the
	 * result [-1] rather than a crash.
	 */
	override fun executeModel(entries: Array<Entry>): ModelResult {
		loadLibrary()

		logger.fine {
			"Transportation features: " + entries.toFeaturesString()
		}

		return try {
			ModelResult(executeInternal(entries, 0))
		} catch (e: Throwable) {
			logger.error(e) { FullErrorMessage() }
			ModelResult(result = floatArrayOf(-1f))
		}
	}

	private external fun executeInternalPartially(arr: Array<Entry>, input: Int): FloatArray

	/**
	 * This mirrors executeModel but calls the partial native function and logs with its own
	 * message.
	 */
	override fun executeAlternativeModel(entries: Array<Entry>): ModelResult {
		loadLibrary()

		logger.fine {
			"Transportation partially features: " + entries.toFeaturesString()
		}

		return try {
			ModelResult(executeInternalPartially(entries, 0))
		} catch (e: Throwable) {
			logger.error(e) { PartialErrorMessage() }
			ModelResult(result = floatArrayOf(-1f))
		}
	}
}
