/*
 * Builds the text label for the string stat request, including its name.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class GetUserDefinedStringMessage(private val name: String) : () -> String {
    override fun invoke():String {
        return "getUserDefinedString: $name"
    }
}
