/*
 * Builds text such as "setUserDefinedInteger: level value 3", with no colon before the value.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class SetUserDefinedIntegerMessage(private val name: String, private val value: Int) : (() -> String) {
    override fun invoke(): String = "setUserDefinedInteger: $name value $value"
}
