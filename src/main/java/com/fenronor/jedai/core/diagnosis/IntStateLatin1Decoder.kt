package com.fenronor.jedai.core.diagnosis

import com.fenronor.jedai.core.internal.IntState

private object IntStateLatin1Decoder : () -> String {
	private var table: CharArray = charArrayOf()

	init {
		initTable()
	}

	private fun initTable() {
		table = charArrayOf()
	}

	private fun decodeVersion(): String = decodeWith(true, intArrayOf(), "")
			.intern()


	/**
	 * Decodes a string from [table].
	 *
	 * The characters are taken from [table] starting at `intValues[0]`, `intValues[1]` of them.
	 * Then, in order:
	 * 1. If [strValue] is not null, each character becomes twice its value, plus one where the
	 *    matching byte of [strValue] is 1, minus the previously decoded character.
	 * 2. If `intValues[3]` is positive, the characters are rotated left by that many places.
	 * 3. If [useBytes] is true, the characters are reversed.
	 * 4. If `intValues[2]` is positive, it is subtracted from each character.
	 *
	 * Access to the shared state is synchronized on [IntState.lock].
	 *
	 * @param useBytes Whether the characters are reversed.
	 * @param intValues Table offset, result length, value subtracted from each character,
	 *                  and the rotation count.
	 * @param strValue Optional string whose bytes drive the first step.
	 * @return The decoded string.
	 */
	private fun decodeWith(useBytes: Boolean, intValues: IntArray, strValue: String?): String {
		synchronized(IntState.lock) {
			val valuesTmp = strValue?.toByteArray(charset("ISO-8859-1"))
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
					valuesHelp[IntState.index] =
						if (it[IntState.index].toInt() == 1) {
							((values[IntState.index].code shl 1) + 1 - previousValue.code).toChar()
						} else ((values[IntState.index].code shl 1) - previousValue.code).toChar()
					previousValue = valuesHelp[IntState.index]
					IntState.index++
				}

				values = valuesHelp
			}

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
