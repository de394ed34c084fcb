/*
 * Reads the named stat's decimal value, and falls back to 0.0 when any step in the chain yields
 * null.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class GetUserDefinedDecimalAction(private val name: String) : () -> Double {
    override fun invoke():Double {
        return JedAI.getInstance()?.getStats(name)?.getDecimalValue() ?: 0.0
    }
}
