/*
 * Maps a source name to a base address. Source2 gets the secondary address, while Source1 and any
 * unrecognised name fall back to the primary.
 */
package com.fenronor.jedai.debugging.jema_debug.model

class SourceMapper : Mapper<String, String> {
    override fun mapFrom(source: String): String {
        return when (source) {
            "Source1" -> "https://primary-bucket.example/"
            "Source2" -> "https://secondary-bucket.example/"
            else -> "https://primary-bucket.example/"
        }
    }
}
