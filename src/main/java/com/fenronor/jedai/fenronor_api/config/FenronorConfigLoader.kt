/*
 * Declares how the rest of the SDK reads, refreshes and replaces the FenronorConfig.
 */
package com.fenronor.jedai.fenronor_api.config

import com.fenronor.jedai.fenronor_api.model.FenronorConfig

interface FenronorConfigLoader {
    val fenronorConfig: FenronorConfig
    fun refreshConfigWithControlAccess()
    fun updateConfig(config: FenronorConfig)
}
