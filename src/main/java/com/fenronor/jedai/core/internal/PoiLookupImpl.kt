/*
 * Finds a point of interest for a visit event: the PoiSource returns candidate POIs and a
 * PoiSelectorImpl picks one, possibly null. Provider configs go the other way: the given list is
 * copied, default type-3 and type-4 algorithm configs are added where missing, and the result is
 * passed to the source.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType3Config
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType4Config
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.visit.VisitEvent

class PoiLookupImpl(
        private val msConfiguration: PoiSource
) : PoiLookupApi {
     private val writer : PoiSelector =PoiSelectorImpl()
    override fun getPoi(event: VisitEvent): Poi? {
        val pois = msConfiguration.findPois(event)

        return writer.pickPoi(pois, event)
    }

    override fun setPoiProviders(providers: List<PoiProviderConfig>) {

        // The caller's list is copied so defaults never modify it; e.g. input [type-3 config]
        // becomes [type-3 config, default type-4 config].
        val newProviders = ArrayList(providers).apply {
            findOrAddConfig(providers, this, PoiAlgorithmType3Config.Builder().build())
            findOrAddConfig(providers, this, PoiAlgorithmType4Config.Builder().build())
        }

        msConfiguration.applyConfigs(newProviders)

    }
    // Adds the default config unless a provider with the same algorithm type is already present.
    private fun findOrAddConfig(
            providers: List<PoiProviderConfig>,
            newProviders: ArrayList<PoiProviderConfig>,
            defaultConfig: PoiProviderConfig) {

        providers.find { it.algorithmType == defaultConfig.algorithmType }
                ?: newProviders.add(defaultConfig)
    }
}
