/*
 * Holds one VisitEvent and, when invoked with a PoiProvider, returns that provider's poisForVisit
 * result for it, so it fits the lookup parameter of fetchPois.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.visit.VisitEvent

internal class VisitPoiLookup(
    private val event: VisitEvent
) : (PoiProvider) -> List<Poi> {

    private fun indices(
        nearbyPoi: PoiProvider
    ): List<Poi> {
        return nearbyPoi.poisForVisit(event)
    }

    override fun invoke(
        nearbyPoi: PoiProvider
    ): List<Poi> {
        return indices(nearbyPoi)
    }
}
