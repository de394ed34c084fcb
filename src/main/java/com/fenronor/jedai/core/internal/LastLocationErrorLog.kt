/*
 * Joins the caught exception's message with the task's exception message; a missing task exception
 * appears as the text null.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.google.android.gms.tasks.Task

/**
 * Error log message for a failed getLastLocation request.
 *
 */
internal class LastLocationErrorLog(private val exception: Exception, private val task: Task<Location>) : Function0<String> {
	override fun invoke(): String {
		return "getLastLocation error: ${exception.message} Api Exception ${task.exception?.message}"
	}
}
