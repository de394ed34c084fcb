/*
 * Passes the chars, seed and offset to Permuter.permute, then xors each char from index 4 on with
 * one of the first four chars and with its step times seed, keeping the low 16 bits. The first
 * four chars serve only as a mask and are dropped.
 */
package com.fenronor.jedai.core.diagnosis

import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.Permuter

/**
 * Decodes an encoded string by permuting it with [seed] and masking it with its first four characters.
 */
private object PermuterStringDecoder : () -> String {
	private var seed: Long = 860342114808655295L

	init {
		initSeed()
	}

	private fun initSeed() {
		seed = 860342114808655295L
	}



	private fun decodeVersion(): String {
		return decode("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern()
	}

	private fun decode(value: String?, offset: Int): String {
		synchronized(Permuter.lock) {
			val chars = value?.toCharArray()!!
			val result = Permuter.permute(seed, chars, offset)
			Permuter.index = 4
			// Indexes 0 to 3 are never written, so the mask stays intact while it is read; result
			// needs at least four chars.
			while (Permuter.index < result.size) {
				Permuter.step = Permuter.index - 4
				result[Permuter.index] =
					((result[Permuter.index].code xor result[Permuter.index % 4].code).toLong() xor (Permuter.step * seed))
						.toInt().toChar()
				Permuter.index++
			}
			return String(result, 4, result.size - 4)
		}
	}

	override fun invoke(): String = decodeVersion()
}
