/*
 * Builds the text label for the decimal stat request, including its name.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class GetUserDefinedDecimalMessage(private val name: String) : () -> String {
    override fun invoke():String {
        return "getUserDefinedDecimal: $name"
    }
}
