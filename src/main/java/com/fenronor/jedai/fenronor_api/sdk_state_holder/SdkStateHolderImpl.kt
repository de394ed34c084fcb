/*
 * Holds the last SDK state pushed from remote config and exposes it only while the SDK is enabled.
 * The enabled check reads a stored flag first and falls back to the config's auto-enable default.
 */
package com.fenronor.jedai.fenronor_api.sdk_state_holder

import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoader
import com.fenronor.jedai.fenronor_api.storage.Storage
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.sdk_state.SdkState

internal class SdkStateHolderImpl(
    private val storage: Storage,
    private val fenronorConfigLoader: FenronorConfigLoader
) : FacadeSdkStateHolder {

    /**
     * Stays DISABLED until the first onRemoteConfigUpdated call.
     */
    private var realSdkState: SdkState = SdkState.DISABLED

    /**
     * Masking: while the SDK is disabled this reads DISABLED, whatever realSdkState holds.
     */
    override val sdkState: SdkState
        get() = if (isSdkEnabled()) {
            realSdkState
        } else SdkState.DISABLED

    override fun isSdkEnabled(): Boolean {
        // A stored flag overrides the configured auto-enable default
        return if (storage.isExists("sdk_enabled")) {
            storage.getBoolean("sdk_enabled")
        } else {
            fenronorConfigLoader.fenronorConfig.jedaiAutoEnabled
        }
    }

    override fun onRemoteConfigUpdated(sdkState: SdkState) {
        sLogger.info { "onRemoteConfigUpdated $sdkState" }
        realSdkState = sdkState
    }

    private val sLogger by lazy { JedAILogger.getLogger("com.fenronor.jedai.fenronor_api.sdk_state_holder.SdkStateHolderImpl") }
}
