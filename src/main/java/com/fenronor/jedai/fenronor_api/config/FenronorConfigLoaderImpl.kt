/*
 * Holds the current FenronorConfig, parsed from the fenronor_config asset and passed through the
 * signal access helper at construction. Reads return the stored field.
 * refreshConfigWithControlAccess reruns the helper on the current value and stores its result.
 * updateConfig replaces the value outright.
 */
package com.fenronor.jedai.fenronor_api.config

import android.content.Context

import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.fenronor_api.signal_access.SignalAccessHelper
import com.fenronor.jedai.fenronor_api.utils.readJsonFile

import kotlinx.serialization.json.Json

class FenronorConfigLoaderImpl(
    context: Context,
    private val signalAccessHelper: SignalAccessHelper
) : FenronorConfigLoader {

    /**
     * Volatile, so a config stored by refresh or update on one thread is seen by readers on other
     * threads.
     */
    @Volatile
    private var config: FenronorConfig = readConfigFile(context)

    /**
     * Any failure here, including a missing asset, bad JSON or a helper exception, yields a
     * default FenronorConfig().
     */
    private fun readConfigFile(context: Context): FenronorConfig = runCatching {
        // Parse config JSON from assets
        val json = readJsonFile(context.assets, "fenronor_config")

        val fenronorConfig =
            Json { ignoreUnknownKeys = true; encodeDefaults = true }.decodeFromString(
                FenronorConfig.serializer(),
                json
            )
        // The helper's return value, not the parsed object, is the last expression, so it becomes
        // the runCatching result and the initial config.
        signalAccessHelper.updateConfigWithControlAccess(fenronorConfig)
    }.getOrElse { FenronorConfig() }

    override val fenronorConfig: FenronorConfig get() = config

    override fun refreshConfigWithControlAccess() {
        config = signalAccessHelper.updateConfigWithControlAccess(config)
    }

    override fun updateConfig(config: FenronorConfig) {
        this.config = config
    }
}
