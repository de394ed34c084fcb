/*
 * Builds a string by slicing intValues[1] chars from table, starting at intValues[0]. The code
 * then undoes a running difference driven by the bytes of strValue, rotates left by intValues[3],
 * reverses the chars when useBytes is set, and subtracts intValues[2] from each char. The loop
 * index is shared through IntState, so the whole call holds its lock.
 */
package com.fenronor.jedai.core.diagnosis

import com.fenronor.jedai.core.internal.IntState

/**
 * Decodes an encoded string from [table].
 */
private object IntStateDecoder : () -> String {
	private var table: CharArray = charArrayOf()

	init {
		initTable()
	}

	private fun initTable() {
		table = charArrayOf()
	}





	private fun decodeVersion(): String = decodeWith(false, intArrayOf(), "")
			.intern()

	private fun decodeWith(useBytes: Boolean, intValues: IntArray, strValue: String?): String {
		synchronized(IntState.lock) {
			val valuesTmp = strValue?.toByteArray(charset(""))
			// intValues needs four entries, and offset + result must fit within table.
			val offset = intValues[0]
			val result = intValues[1]
			val lastValue = intValues[2]
			val startIndex = intValues[3]

			var values = CharArray(result) { i -> table[i + offset] }

			valuesTmp?.let {
				val valuesHelp = CharArray(result)
				IntState.index = 0
				var previousValue = 0.toChar()
				while (IntState.index < result) {
					// Each char is twice its table value, plus one when the byte is 1, minus the
					// previous output; table chars 3 and 5 with bytes 1 and 0 give 7, then 10 - 7
					// = 3.
					valuesHelp[IntState.index] =
						if (it[IntState.index].toInt() == 1) {
							((values[IntState.index].code shl 1) + 1 - previousValue.code).toChar()
						} else ((values[IntState.index].code shl 1) - previousValue.code).toChar()
					previousValue = valuesHelp[IntState.index]
					IntState.index++
				}

				values = valuesHelp
			}

			// Rotates left: [a, b, c, d] with startIndex 1 becomes [b, c, d, a]; startIndex must
			// not exceed result.
			if (startIndex > 0) {
				val valuesTmp = CharArray(result) { i -> values[i] }

				System.arraycopy(valuesTmp, 0, values, result - startIndex, startIndex)
				System.arraycopy(valuesTmp, startIndex, values, 0, result - startIndex)
			}

			if (useBytes) {
				val valuesHelp = CharArray(result)
				IntState.index = 0
				while (IntState.index < result) {
					valuesHelp[IntState.index] = values[result - IntState.index - 1]
					IntState.index++
				}

				values = valuesHelp
			}

			if (lastValue > 0) {
				IntState.index = 0
				while (IntState.index < result) {
					values[IntState.index] = (values[IntState.index] - lastValue).toChar()
					IntState.index++
				}
			}

			return String(values)
		}
	}

	override fun invoke(): String = decodeVersion()
}
