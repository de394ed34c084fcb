/*
 * Turns a base address into a position index. The secondary address gives 1, and the primary or
 * any unrecognised string gives 0.
 */
package com.fenronor.jedai.debugging.jema_debug.model

class SourcePositionMapper : Mapper<String, Int> {
    override fun mapFrom(source: String): Int {
        return when (source) {
            "https://primary-bucket.example/" -> 0
            "https://secondary-bucket.example/" -> 1
            else -> 0
        }
    }
}
