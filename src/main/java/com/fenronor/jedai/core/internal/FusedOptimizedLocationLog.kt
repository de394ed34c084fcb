package com.fenronor.jedai.core.internal

import android.location.Location

/**
 * Log message for an optimized fused location update.
 *
 */
internal class FusedOptimizedLocationLog(private val location: Location) : Function0<String> {
	override fun invoke(): String {
		return "Fused Optimized Location update: $location"
	}
}
