/*
 * Applies the lookup function to the provider and returns its list unchanged; the coroutine scope
 * goes unused.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.poi.Poi
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchPois(
    lookupPois: (PoiProvider) -> List<Poi>,
    config: PoiProvider
): List<Poi> {
    return lookupPois.invoke(config)
}
