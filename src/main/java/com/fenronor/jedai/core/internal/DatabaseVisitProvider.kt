/*
 * Loads visits in a time window from the database and replaces each visit's point of interest with
 * the full record looked up by its id. getVisits passes straight to queryVisits, which reads rows
 * through visitReader and then calls queryPoi for each visit that has a poi. Query texts are built
 * at run time by decode, under a lock on the shared CipherState fields.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.PoiModel
import com.fenronor.jedai.common.VisitModel
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.takeFirst

/**
 * [VisitProvider] implementation backed by a [DatabaseApi]
 */
internal class DatabaseVisitProvider(
    private val visitReader: VisitReader,
    private val poiReader: PoiReader,
    private val database: DatabaseApi
) : VisitProvider {

    override fun getVisits(from: Long, to: Long): List<VisitModel> {
        return queryVisits(from, to)
    }

    /**
     * If the lookup yields null, an Exception is thrown, which queryVisits catches.
     */
    private fun queryPoi(poiId: Int): PoiModel {
        return database.rawQuery(
            decode(intArrayOf(), 221).intern(),
            arrayOf(poiId.toString())) { cursor ->
            cursor.takeFirst { poiReader.takePoi(cursor) }
        } ?: throw Exception(
            decode(intArrayOf(), 40).intern()
        )
    }

    /**
     * A missing or failed poi lookup keeps the visit as read rather than dropping it.
     */
    private fun queryVisits(from: Long, to: Long): List<VisitModel> {
        return database.query(decode(intArrayOf(), 372).intern(), arrayOf(from.toString(), to.toString())) { cursor ->
            visitReader.takeVisit(cursor)
        }.map { visit ->
            visit.poi?.let { poi ->
                runCatching { queryPoi(poi.poiId) }.getOrNull()?.let { p ->
                    visit.copy(poi = p)
                } ?: visit
            } ?: visit
        }
    }

    companion object {
        private val cipherKey = intArrayOf()

        /**
         * Decodes an encrypted string block by block with [cipherKey] and keeps the first [length] chars
         */
        private fun decode(data: IntArray, length: Int): String {
            // CipherState fields are shared, so the lock keeps concurrent decodes from mixing
            // their left, right and index values.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each int holds two chars, so 4 ints give 8 output chars.
                val out = CharArray(data.size shl 1)
                // Works on a copy so reversing subkeys never alters cipherKey.
                val subkeys = cipherKey.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    val position = CipherState.index
                    // Two ints make one block, with the high and low 16 bits of each becoming four
                    // chars.
                    block[0] = (data[position] shr 16).toChar()
                    block[1] = data[position].toChar()
                    block[2] = (data[position + 1] shr 16).toChar()
                    block[3] = data[position + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.reverseKey(subkeys)
                    // Sixteen rounds each mix left with a subkey, pass it through round, and
                    // exchange halves; the swap after the loop undoes the last exchange.
                    for (step in 0 until 16) {
                        CipherState.left = CipherState.left xor subkeys[step]
                        val next = CipherState.round(CipherState.left) xor CipherState.right
                        CipherState.right = CipherState.left
                        CipherState.left = next
                    }
                    val swapped = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swapped
                    CipherState.right = CipherState.right xor subkeys[16]
                    CipherState.left = CipherState.left xor subkeys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    // Restores the subkey order so the next block starts from the same order.
                    CipherState.reverseKey(subkeys)
                    out[position shl 1] = block[0]
                    out[(position shl 1) + 1] = block[1]
                    out[(position shl 1) + 2] = block[2]
                    out[(position shl 1) + 3] = block[3]
                    CipherState.index = position + 2
                }
                // Keeps only the first length chars of the output.
                return String(out, 0, length)
            }
        }
    }
}
