/*
 * Queries the clustering algorithm for PageVisitItem results between two query arguments and
 * returns one PageVisitGroup per distinct page name. Each group gets stats built from its visit
 * count and a label produced by the companion's decode routine. decode reads a shared character
 * table and runs its loops on StringDecoderState.index, so every call holds
 * StringDecoderState.lock for its whole body.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.page_tracker.model.PageVisitItem

class ClusterGrouper(private val algorithm: ClusteringAlgorithmImpl) : PageVisitGrouping {

    override fun groupVisits(laterFirst: QueryArgument, earlierLast: QueryArgument): List<PageVisitGroup> {
        val allPages = algorithm.query(
            decode(false, intArrayOf(), "").intern(),
            laterFirst,
            earlierLast,
            PageVisitItem::class.java
        )

        // groupBy keeps page names in the order they first appear; a null item() throws
        // NullPointerException here.
        val grouped = allPages.groupBy { it.item()!!.pageName() }

        return grouped.map { (pageName, visits) ->
            PageVisitGroup(
                VisitStats.fromCount(visits.map { it.item()!!.visitCount() }.size),
                decode(true, intArrayOf(), null).intern(),
                pageName
            )
        }
    }

    companion object {
        /**
         * Character table that decode copies a slice out of, starting at params[0] for params[1]
         * characters.
         */
        private var encoded: CharArray = charArrayOf()

        // Decodes an obfuscated string constant from the encoded table.
        private fun decode(reversed: Boolean, params: IntArray, input: String?): String {
            val bytes = input?.toByteArray(charset(""))
            // The lock stops another thread from resetting the shared StringDecoderState.index
            // while one of the loops below is still using it.
            synchronized(StringDecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encoded, offset, chars, 0, length)
                if (bytes != null) {
                    val out = CharArray(length)
                    StringDecoderState.index = 0
                    var previous = '\u0000'
                    while (true) {
                        var i = StringDecoderState.index
                        if (i >= length) {
                            break
                        }
                        if (bytes[i].toInt() == 1) {
                            // Each output char is the source code doubled, plus one when the byte
                            // is 1, minus the previous output: codes 40 then 50 with bytes 0 then
                            // 1 give 80, then 100 + 1 - 80 = 21.
                            out[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            out[i] = ((chars[i].code shl 1) - previous.code).toChar()
                        }
                        previous = out[i]
                        i++
                        StringDecoderState.index = i
                    }
                    chars = out
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation: length 5, rotation 2 turns abcde into cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reversed) {
                    val out = CharArray(length)
                    StringDecoderState.index = 0
                    while (true) {
                        var i = StringDecoderState.index
                        if (i >= length) {
                            break
                        }
                        out[i] = chars[length - i - 1]
                        i++
                        StringDecoderState.index = i
                    }
                    chars = out
                }
                if (shift > 0) {
                    StringDecoderState.index = 0
                    while (true) {
                        var i = StringDecoderState.index
                        if (i >= length) {
                            break
                        }
                        // Subtracts shift, which is the same value as params[2], from every
                        // character code.
                        chars[i] = chars[i] - params[2]
                        i++
                        StringDecoderState.index = i
                    }
                }
                return String(chars)
            }
        }
    }
}
