/*
 * Decodes an array of 32-bit words into text. Each pair of ints forms a block that runs through
 * sixteen xor-and-transform rounds keyed by a copy of keyTable, and each block yields four chars.
 * All working values live in the shared CipherState fields, so decode holds CipherState.lock for
 * the whole call. prepareKey is applied to the copied key before and after each block.
 */
package com.fenronor.jedai.core.diagnosis

import android.view.KeyEvent
import com.fenronor.jedai.core.internal.CipherState

/**
 * Decodes an encoded string with a 16-round block cipher keyed by [keyTable].
 */
private object BlockCipherDecoder : () -> String {
	/**
	 * Needs at least 18 entries: indexes 0 to 15 feed the rounds, and 16 and 17 the final step.
	 */
	private var keyTable: IntArray = intArrayOf()

	init {
		initTables()
	}


	private fun initTables() {
		keyTable = intArrayOf()
	}




	private fun decodeVersion(): String {
		return decode(intArrayOf(), 14 - KeyEvent.normalizeMetaState(0))
			.intern()
	}

	private fun decode(data: IntArray, length: Int): String {
		synchronized(CipherState.lock) {
			val str = CharArray(4)
			val res = CharArray(data.size shl 1)
			// Working on a copy means whatever prepareKey does to the array never reaches
			// keyTable.
			val key = keyTable.copyOf()
			CipherState.index = 0
			// Steps two ints at a time, so data must hold an even count; each block fills res from
			// 2*index to 2*index+3.
			while (CipherState.index < data.size) {
				val word = data[CipherState.index]
				str[0] = (word shr 16).toChar()
				str[1] = word.toChar()
				val nextWord = data[CipherState.index + 1]
				str[2] = (nextWord shr 16).toChar()
				str[3] = nextWord.toChar()
				CipherState.left = (str[0].code shl 16) + str[1].code
				CipherState.right = (str[2].code shl 16) + str[3].code
				CipherState.prepareKey(key)
				for (i in 0 until 16) {
					CipherState.left = CipherState.left xor key[i]
					val mixed = CipherState.transform(CipherState.left) xor CipherState.right
					CipherState.right = CipherState.left
					CipherState.left = mixed
				}

				// Undoes the swap from the last round, then xors the halves with key[16] and
				// key[17].
				val previousLeft = CipherState.left
				CipherState.left = CipherState.right
				CipherState.right = previousLeft xor key[16]
				CipherState.left = CipherState.left xor key[17]

				str[0] = (CipherState.left ushr 16).toChar()
				str[1] = CipherState.left.toChar()
				str[2] = (CipherState.right ushr 16).toChar()
				str[3] = CipherState.right.toChar()
				CipherState.prepareKey(key)
				val index = CipherState.index
				res[index shl 1] = str[0]
				res[(index shl 1) + 1] = str[1]
				res[(index shl 1) + 2] = str[2]
				res[(index shl 1) + 3] = str[3]
				CipherState.index += 2
			}

			// length keeps only a prefix, so it must not exceed twice data.size.
			return String(res, 0, length)
		}
	}

	override fun invoke(): String = decodeVersion()
}
