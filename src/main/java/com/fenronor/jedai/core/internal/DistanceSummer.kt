/*
 * Adds up entry distances as doubles and shrinks time differences by a factor of a thousand.
 */
package com.fenronor.jedai.core.internal

object DistanceSummer {
    @JvmStatic
    fun sumDistances(distances: List<DistanceEntry>): Double =
        distances.sumOf { it.distance().toDouble() }

    @JvmStatic
    fun diffScaled(t1: Long, t2: Long): Long =
        (t2 - t1) / 1000L
}
