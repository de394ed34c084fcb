/*
 * Decodes each char by xoring its code with key times its index and then with seed, keeping the
 * low 16 bits. The index and key sit in CipherCounters2 and are used under its lock.
 */
package com.fenronor.jedai.core.diagnosis

import android.widget.ExpandableListView
import com.fenronor.jedai.core.internal.CipherCounters2

/**
 * Decodes an encoded string by masking each character with its index and [seed].
 */
private object CipherCountersDecoder : () -> String {
	private var seed: Long = -7227194671824445078L

	init {
		initSeed()
	}

	private fun initSeed() {
		seed = -7227194671824445078L
	}

	private fun decodeVersion(): String {
		val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
		return decode("", (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 11618)
			.intern()
	}

	private fun decode(value: String?, key: Int): String {
		synchronized(CipherCounters2.lock) {
			CipherCounters2.key = key
			val chars = value?.toCharArray()!!
			val result = CharArray(chars.size)
			CipherCounters2.index = 0
			while (CipherCounters2.index < chars.size) {
				// Only the low 16 bits of seed and of key * index reach the char, so Int overflow
				// in the product leaves those bits unchanged.
				result[CipherCounters2.index] =
					((chars[CipherCounters2.index].code xor CipherCounters2.key * CipherCounters2.index).toLong() xor seed)
						.toInt().toChar()
				CipherCounters2.index++
			}

			return String(result)
		}
	}

	override fun invoke(): String = decodeVersion()
}
