/*
 * Rebuilds a string as a running sum. The first char is charOffset plus charBase, and each later
 * char is the previous one plus a table entry, shifted by delta, narrowed and xored with key.
 * Entries come from byteTable when it is set, else from shortTable, and are read backwards. All
 * counters live in ByteState and are used only under its lock.
 */
package com.fenronor.jedai.core.diagnosis

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.ByteState

/**
 * Decodes an encoded string from [byteTable], or from [shortTable] when no byte table is set.
 */
private object ByteStateStringDecoder : () -> String {
	private var byteTable: ByteArray? = null
	private var shortTable: ShortArray? = null
	private var charBase: Int = 0
	private var indexOffset: Int = 0
	private var bias: Int = 0

	init {
		initTables()
	}

	private fun initTables() {
		charBase = 1021606411
		byteTable = byteArrayOf()
		indexOffset = -95258543
		bias = 49
	}



	private fun decodeVersion(): String {
		val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		return decode(
			(TextUtils.lastIndexOf("", '0') + 1).toByte(),
			View.MeasureSpec.getMode(0) - 1021606331,
			(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 95258543,
			TextUtils.indexOf("", '0', 0) - 49,
			(ViewConfiguration.getTapTimeout() shr 16).toShort()
		).intern()
	}

	private fun decode(
		key: Byte,
		charOffset: Int,
		start: Int,
		countAdjust: Int,
		delta: Short
	): String {
		synchronized(ByteState.lock) {
			val sb = StringBuilder()
			var countRaw = bias + countAdjust
			// The length is read from the table when the adjusted count is -1
			val extra = if (countRaw == -1) 1 else 0
			val count = if (countRaw == -1) {
				if (byteTable != null) {
					(byteTable!![indexOffset + start] + bias).toByte().toInt()
				} else {
					(shortTable!![indexOffset + start] + bias).toShort().toInt()
				}
			} else countRaw

			// A count of zero or less returns an empty string.
			if (count > 0) {
				// Starts at the last entry and walks down count-1 of them; with indexOffset+start
				// = 10, extra 1 and count 4, index is 13 and entries 13, 12 and 11 are read,
				// leaving 10 for the length.
				ByteState.index = indexOffset + count - 2 + start + extra
				ByteState.key = key
				// The first char comes from the arguments, not from the table.
				ByteState.current = (charOffset + charBase).toChar()
				sb.append(ByteState.current)
				ByteState.previous = ByteState.current
				ByteState.counter = 1
				while (ByteState.counter < count) {
					ByteState.current = if (byteTable != null) {
						// The sum is narrowed to a signed byte before the xor, so adding delta
						// wraps within -128..127.
						ByteState.previous + ((byteTable!![ByteState.index--] + delta).toByte().toInt() xor ByteState.key.toInt())
					} else {
						ByteState.previous + ((shortTable!![ByteState.index--] + delta).toShort().toInt() xor ByteState.key.toInt())
					}
					sb.append(ByteState.current)
					ByteState.previous = ByteState.current
					ByteState.counter++
				}
			}

			return sb.toString()
		}
	}

	override fun invoke(): String = decodeVersion()
}
