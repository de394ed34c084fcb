/*
 * Reads the named stat as an integer; any null step along the way gives 0.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class GetUserDefinedIntegerAction(private val name: String) : () -> Int {
    override fun invoke():Int {
        return JedAI.getInstance()?.getStats(name)?.getIntegerValue() ?: 0
    }
}
