/*
 * Reads the named stat as text; a null instance, stat or value yields an empty string.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class GetUserDefinedStringAction(private val name: String) : () -> String {
    override fun invoke():String {
        return JedAI.getInstance()?.getStats(name)?.getStringValue() ?: ""
    }
}
