/*
 * A singleton function that turns a Cursor's current row into a new CursorRecord. invoke calls
 * restore, which creates the record and lets CursorRecord.restore read the cursor. Two version
 * counters are updated around each call. A separate decoder runs a sixteen-round Feistel pass over
 * pairs of ints. It uses the key schedule and the shared BlockCipherState fields while holding
 * that object's lock.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

internal object CursorRestorer : (Cursor) -> CursorRecord {
    private lateinit var keySchedule: IntArray
    private var keyVersion = 0
    private var stateVersion = 1

    /**
     * init runs once, on first access to the object, so keySchedule is assigned before any method
     * reads it.
     */
    init {
        resetKeySchedule()
        stateVersion = (117 + keyVersion) % 128
    }

    // Builds a record from the cursor's current row.
    private fun restore(cursor: Cursor): CursorRecord {
        val record = CursorRecord().apply { restore(cursor) }
        keyVersion = (stateVersion + 93) % 128
        return record
    }

    @JvmStatic
    fun resetKeySchedule() {
        // decodeWords clones whatever array is set here and reads keys up to index 17, so it needs
        // at least 18 entries.
        keySchedule = intArrayOf()
    }

    private fun decodeWords(words: IntArray, length: Int): String =
        synchronized(BlockCipherState.lock) {
        val chars = CharArray(4)
        // Each int carries two 16-bit chars, so the output holds twice words.size chars. words
        // must have an even size because each step reads index and index+1.
        val out = CharArray(words.size shl 1)
        val keys = keySchedule.clone()
        BlockCipherState.index = 0
        while (BlockCipherState.index < words.size) {
            val left = words[BlockCipherState.index]
            chars[0] = (left shr 16).toChar()
            chars[1] = left.toChar()
            val right = words[BlockCipherState.index + 1]
            chars[2] = (right shr 16).toChar()
            chars[3] = right.toChar()

            // Rebuilding from the high and low chars gives back the original ints before mix runs.
            BlockCipherState.left = ((chars[0].code shl 16) + chars[1].code)
            BlockCipherState.right = ((chars[2].code shl 16) + chars[3].code)
            BlockCipherState.mix(keys)

            // Sixteen Feistel rounds over the left/right halves
            var roundIndex = 0
            // Each round XORs the left half with the next key. The new left is round(left) XOR
            // right, and the new right is the keyed left.
            while (roundIndex < 16) {
                BlockCipherState.left = BlockCipherState.left xor keys[roundIndex]
                val newLeft = BlockCipherState.round(BlockCipherState.left) xor BlockCipherState.right
                val newRight = BlockCipherState.left
                BlockCipherState.left = newLeft
                BlockCipherState.right = newRight
                roundIndex++
            }

            // The swap undoes the last round's exchange before keys 16 and 17 are XORed into the
            // halves.
            val swap = BlockCipherState.left
            BlockCipherState.left = BlockCipherState.right
            BlockCipherState.right = swap
            BlockCipherState.right = BlockCipherState.right xor keys[16]
            BlockCipherState.left = BlockCipherState.left xor keys[17]

            chars[0] = (BlockCipherState.left ushr 16).toChar()
            chars[1] = BlockCipherState.left.toChar()
            chars[2] = (BlockCipherState.right ushr 16).toChar()
            chars[3] = BlockCipherState.right.toChar()

            BlockCipherState.mix(keys)

            // The pair at word index i fills chars 2i to 2i+3. For example, words 2 and 3 fill
            // chars 4 to 7.
            val base = BlockCipherState.index shl 1
            out[base] = chars[0]
            out[base + 1] = chars[1]
            out[base + 2] = chars[2]
            out[base + 3] = chars[3]
            BlockCipherState.index += 2
        }
        // length trims the output and must not exceed twice words.size.
        String(out, 0, length)
    }

    override fun invoke(cursor: Cursor): CursorRecord {
        stateVersion = (95 + keyVersion) % 128
        val restore = restore(cursor)
        stateVersion = (69 + keyVersion) % 128
        return restore
    }
}
