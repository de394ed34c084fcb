/*
 * Builds "setUserDefinedString: name, value: x"; a null value prints as the text null.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal class SetUserDefinedStringMessage(private val name: String, private val value: String?) : (() -> String) {
    override fun invoke(): String = "setUserDefinedString: $name, value: $value"
}
