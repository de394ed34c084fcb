/*
 * Holds one Location and, when invoked with a PoiProvider, returns that provider's poisNear result
 * for it, so it fits the lookup parameter of fetchPois.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.poi.Poi

internal class NearbyPoiLookup(
    private val location: Location
) : (PoiProvider) -> List<Poi> {

    private fun indices(
        nearbyPoi: PoiProvider
    ): List<Poi> {
        return nearbyPoi.poisNear(location)
    }

    override fun invoke(
        nearbyPoi: PoiProvider
    ): List<Poi> {
        return indices(nearbyPoi)
    }
}
