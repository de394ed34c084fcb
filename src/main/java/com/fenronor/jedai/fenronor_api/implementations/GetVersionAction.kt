/*
 * Reads the version from the JedAI singleton, or null without an instance.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object GetVersionAction : (() -> String?) {
    override fun invoke(): String? = JedAI.getInstance()?.version
}
