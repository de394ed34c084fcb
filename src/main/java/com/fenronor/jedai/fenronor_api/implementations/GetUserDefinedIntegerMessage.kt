/*
 * Label for the integer stat request; note the trailing space after the name.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class GetUserDefinedIntegerMessage(private val name: String) : () -> String {
    override fun invoke():String {
        return "getUserDefinedInteger: $name "
    }
}
