/*
 * Maps each input value, taken from last to first, to table[value plus or minus adjust] minus
 * shift. The input is the byte form of byteValue when fromBytes is set, else the chars of
 * charValue when fromChars is set, else intValue. Loop counters live in IntPair and are used under
 * its lock.
 */
package com.fenronor.jedai.core.diagnosis

import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.IntPair

/**
 * Decodes an encoded string by looking up its values, in reverse order, in [table].
 */
private object IntPairDecoder : () -> String {
	private var table: CharArray = charArrayOf()
	private var shift: Int = 0
	/**
	 * fromBytes is checked first and wins when both flags are set; the int path runs only when
	 * both are false.
	 */
	private var fromChars: Boolean = false
	private var fromBytes: Boolean = false

	init {
		initTables()
	}

	private fun initTables() {
		shift = 75
		fromChars = true
		table = charArrayOf()
		fromBytes = true
	}



	private fun decodeVersion(): String {
		val text = ""
		return decode(text, null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
	}

	private fun decode(
		byteValue: String?,
		intValue: IntArray?,
		charValue: String?,
		adjust: Int
	): String {
		synchronized(IntPair.lock) {
			val charValues = charValue?.toCharArray()
			// ISO-8859-1 turns each char into one byte; bytes are signed, so that path adds adjust
			// while the other paths subtract it.
			val byteValues = byteValue?.toByteArray(charset("ISO-8859-1"))

			if (fromBytes) {
				IntPair.length = byteValues!!.size
				val result = CharArray(IntPair.length)
				IntPair.index = 0
				while (IntPair.index < IntPair.length) {
					// With bytes [5, 9] and adjust 3, result[0] is table[12] minus shift and
					// result[1] is table[8] minus shift.
					result[IntPair.index] =
						(table[byteValues[IntPair.length - 1 - IntPair.index] + adjust] - shift).toChar()
					IntPair.index++
				}

				return String(result)
			}

			if (fromChars) {
				IntPair.length = charValues!!.size
				val result = CharArray(IntPair.length)
				IntPair.index = 0
				while (IntPair.index < IntPair.length) {
					result[IntPair.index] =
						(table[charValues[IntPair.length - 1 - IntPair.index].code - adjust] - shift).toChar()
					IntPair.index++
				}

				return String(result)
			}

			IntPair.length = intValue!!.size
			val result = CharArray(IntPair.length)
			IntPair.index = 0
			while (IntPair.index < IntPair.length) {
				result[IntPair.index] =
					(table[intValue[IntPair.length - 1 - IntPair.index] - adjust] - shift).toChar()
				IntPair.index++
			}

			return String(result)
		}
	}

	override fun invoke(): String = decodeVersion()
}
