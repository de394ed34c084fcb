package com.fenronor.jedai.core.internal

import android.location.Location
import com.google.android.gms.tasks.Task

/**
 * Log message for a successful single active fused location update.
 *
 */
internal class SingleFusedSuccessLog(private val task: Task<Location>) : Function0<String> {
	override fun invoke(): String {
		return "Single active fused location update is successful. Location = ${task.result}"
	}
}
