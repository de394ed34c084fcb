/*
 * Stores a named decimal stat through setUserDefinedDecimalStats; without a JedAI instance,
 * nothing runs and null is returned.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class SetUserDefinedDecimalAction(private val name: String, private val value: Double) : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.setUserDefinedDecimalStats(name, value)
}
