package com.fenronor.jedai.core.internal

import android.location.Location
import com.google.android.gms.tasks.Task

/**
 * Log message for a failed single active fused location update.
 *
 */
internal class SingleFusedFailureLog(private val task: Task<Location>) : Function0<String> {
	override fun invoke(): String {
		return "Single active fused location update failed: ${task.exception}"
	}
}
