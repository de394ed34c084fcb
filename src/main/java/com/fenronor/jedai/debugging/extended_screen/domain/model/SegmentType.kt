/*
 * Enumerates three segment kinds: string, decimal and integer.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

enum class SegmentType {
    STRING,
    DECIMAL,
    INTEGER
}
