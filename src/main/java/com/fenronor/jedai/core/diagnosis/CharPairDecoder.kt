/*
 * Decodes text two chars at a time against charTable, read as a grid of side radix in which a char
 * code splits into row (code / radix) and column (code % radix). Equal pairs have key subtracted
 * from each char. Pairs in one column have both rows moved through CommonUtils.modularOffset, and
 * pairs in one row have both columns moved. Other pairs swap columns. An odd last char only has
 * key subtracted, and every output char is finally xored with 0x359A. Positions and halves live in
 * CipherRegisters, used under its lock.
 */
package com.fenronor.jedai.core.diagnosis

import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.CipherRegisters
import unnamed.CommonUtils

/**
 * Decodes an encoded string pair by pair through a square table of side [radix].
 */
private object CharPairDecoder : () -> String {
	/**
	 * Indexed by row * radix + column, so it needs radix * radix entries.
	 */
	private var charTable: CharArray? = null
	private var radix: Char = (0).toChar()

	init {
		initTables()
	}


	private fun initTables() {
		charTable = charArrayOf()
		radix = '\u0004'
	}






	private fun decodeVersion(): String {
		val input = ""

		val k = (83 - View.MeasureSpec.getSize(0)).toByte()
		val length = 20 - (ViewConfiguration.getTouchSlop() shr 8)
		return decode(k, input, length).intern()
	}

	private fun decode(key: Byte, value: String?, length: Int): String {
		synchronized(CipherRegisters.lock) {
			// value must be non-null and hold at least length chars.
			val chars = value?.toCharArray()!!
			val table = charTable
			val result = CharArray(length)
			var end = length

			// For length 5, end becomes 4, result[4] is chars[4] minus key, and the pair loop
			// covers 0-1 and 2-3.
			if (end % 2 != 0) {
				end--
				result[end] = (chars[end].toInt() - key).toChar()
			}

			if (end > 1) {
				CipherRegisters.pos = 0
				while (CipherRegisters.pos < end) {
					CipherRegisters.charA = chars[CipherRegisters.pos]
					CipherRegisters.charB = chars[CipherRegisters.pos + 1]

					// An equal pair bypasses the table.
					if (CipherRegisters.charA == CipherRegisters.charB) {
						result[CipherRegisters.pos] = (CipherRegisters.charA.toInt() - key).toChar()
						result[CipherRegisters.pos + 1] =
							(CipherRegisters.charB.toInt() - key).toChar()
					} else {
						// With radix 4, code 13 gives row 3 and column 1.
						CipherRegisters.quotA = CipherRegisters.charA.code / radix.code
						CipherRegisters.remA = CipherRegisters.charA.code % radix.code
						CipherRegisters.quotB = CipherRegisters.charB.code / radix.code
						CipherRegisters.remB = CipherRegisters.charB.code % radix.code

						if (CipherRegisters.remA == CipherRegisters.remB) {
							CipherRegisters.quotA = CommonUtils.modularOffset(CipherRegisters.quotA, radix.code, 1, radix.code)
							CipherRegisters.quotB = CommonUtils.modularOffset(CipherRegisters.quotB, radix.code, 1, radix.code)
							val first = (CipherRegisters.quotA * radix.code) + CipherRegisters.remA
							val second = (CipherRegisters.quotB * radix.code) + CipherRegisters.remB
							result[CipherRegisters.pos] = table!![first]
							result[CipherRegisters.pos + 1] = table!![second]
						} else if (CipherRegisters.quotA == CipherRegisters.quotB) {
							CipherRegisters.remA = CommonUtils.modularOffset(CipherRegisters.remA, radix.code, 1, radix.code)
							CipherRegisters.remB = CommonUtils.modularOffset(CipherRegisters.remB, radix.code, 1, radix.code)
							val first = (CipherRegisters.quotA * radix.code) + CipherRegisters.remA
							val second = (CipherRegisters.quotB * radix.code) + CipherRegisters.remB
							result[CipherRegisters.pos] = table!![first]
							result[CipherRegisters.pos + 1] = table!![second]
						} else {
							// Each char keeps its own row and takes the other's column.
							val first = (CipherRegisters.quotA * radix.code) + CipherRegisters.remB
							val second = (CipherRegisters.quotB * radix.code) + CipherRegisters.remA
							result[CipherRegisters.pos] = table!![first]
							result[CipherRegisters.pos + 1] = table!![second]
						}
					}

					CipherRegisters.pos += 2
				}
			}

			// Runs over every char, including those that only had key subtracted.
			for (i in 0 until length) {
				result[i] = (result[i].code xor 0x359A).toChar()
			}

			return String(result)
		}
	}

	override fun invoke(): String = decodeVersion()
}
