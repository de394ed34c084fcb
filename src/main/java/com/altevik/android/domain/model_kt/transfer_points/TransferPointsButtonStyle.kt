/*
 * Enumerates two button styles, each holding a lowercase string that invoke() returns.
 */
package com.altevik.android.domain.model_kt.transfer_points

enum class TransferPointsButtonStyle(private val style: String) {
    RED("red"),
    WHITE("white"),
    ;

    operator fun invoke(): String = style

    companion object {
        fun parse(style: String?): TransferPointsButtonStyle? {
            // Lowercasing lets "RED" match RED; null or unmatched input yields null.
            val normalized = style?.lowercase()
            return entries.find { it() == normalized }
        }
    }
}
