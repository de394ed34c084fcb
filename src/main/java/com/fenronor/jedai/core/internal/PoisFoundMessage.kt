/*
 * Builds, when invoked, a log message giving how many POIs the list holds and the key and location
 * that found them.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.poi.Poi

internal class PoisFoundMessage(private val pois: List<Poi>,
                                private val key: String,
                                private val location: Location) : () -> Any? {

    override fun invoke() = "${pois.size} POIs found with ${key} key for ${location}"

}
