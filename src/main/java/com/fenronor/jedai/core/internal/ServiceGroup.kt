/*
 * Specializes PendingQueue for PendingEntry items and passes the add and remove callbacks, the
 * scheduler and the handler unchanged to the superclass constructor. The class itself adds only a
 * private companion that holds a character-stream decoder and the three key fields it mixes into
 * every output character.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler

import CommonUtils

internal class ServiceGroup(
    onAdd: AddCallback,
    onRemove: RemoveCallback,
    scheduler: Scheduler2,
    handler: Handler,
) : PendingQueue<PendingEntry>(onAdd, onRemove, scheduler, handler) {

    private companion object {

        private var longKey = -1004286506499078159L

        private var charKey = '\u0000'

        private var intKey = 0

        // Decodes an obfuscated string with a four-slot rolling key derived from the seed and state strings.
        private fun transform(shift: Int, stateKey: String, cipherText: String, seedKey: String, seedMask: Char): String {
            // seedKey and stateKey need at least four characters, because the loop indexes slots 0
            // to 3, and slot 2 of the state is read before the loop.
            val seedChars = seedKey.toCharArray()
            val dataChars = cipherText.toCharArray()
            val stateChars = stateKey.toCharArray()
            // CharState.index and CharState.previous are shared, so the lock must cover the entire
            // loop.
            return synchronized(CharState.lock) {
                val seed = seedChars.copyOf()
                val state = stateChars.copyOf()
                seed[0] = (seedMask.code xor seed[0].code).toChar()
                state[2] = state[2].plus(shift)
                val length = dataChars.size
                val output = CharArray(length)
                CharState.index = 0
                while (CharState.index < length) {
                    val index = CharState.index
                    val next = (index + 2) % 4
                    val last = (index + 3) % 4
                    // Slot i % 4 of the seed is multiplied and added to state slot (i + 2) % 4,
                    // modulo 65535. Slot (i + 3) % 4 of both arrays is then replaced, so the key
                    // stream depends on every earlier step.
                    val product = seed[index % 4].code * 32718
                    val stateChar = state[next]
                    val mixed = ((product + stateChar.code) % 65535).toChar()
                    CharState.previous = mixed
                    state[last] = CommonUtils.multiplyAddDivide(seed[last], 32718, stateChar, 65535).toChar()
                    seed[last] = mixed
                    val position = CharState.index
                    // The output character XORs the stream value, the input character and all
                    // three companion keys, then truncates to 16 bits. The output is always the
                    // same length as cipherText.
                    output[position] = (mixed.code.toLong() xor dataChars[position].code.toLong() xor longKey xor
                            intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    CharState.index = position + 1
                }
                String(output)
            }
        }
    }
}
