/*
 * Builds text such as "setUserDefinedDecimal: score value: 1.5" from the name and value.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class SetUserDefinedDecimalMessage(private val name: String, private val value: Double) : (() -> String) {
    override fun invoke(): String = "setUserDefinedDecimal: $name value: $value"
}
