/*
 * Holds a numeric or string value; codingKey returns "n" when numericValue is set, otherwise "s",
 * even when both are null.
 */
package com.fenronor.jedai.common.config

data class VariantValue(
    val numericValue: Double? = null,
    val stringValue: String? = null
) {
    fun codingKey(): String {
        return if (numericValue != null) "n"
        else "s"
    }
}
