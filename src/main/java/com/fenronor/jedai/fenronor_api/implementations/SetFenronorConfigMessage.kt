/*
 * Builds "setFenronorConfig: " plus the config's toString form, so the text follows
 * FenronorConfig.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.model.FenronorConfig

internal class SetFenronorConfigMessage(private val config: FenronorConfig) : (() -> String) {
    override fun invoke(): String = "setFenronorConfig: $config"
}
