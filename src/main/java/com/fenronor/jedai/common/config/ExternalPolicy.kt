/*
 * Bundles a ControlAccess and a NetProviderResolution, each falling back to its own defaults.
 */
package com.fenronor.jedai.common.config

import com.fenronor.jedai.common.config.JedAISDKConfig.FenronorDefaultConfig.Services.NetProviderResolution

data class ExternalPolicy(
    val controlAccess: ControlAccess = ControlAccess(),
    val netProviderResolution: NetProviderResolution = NetProviderResolution()
)
