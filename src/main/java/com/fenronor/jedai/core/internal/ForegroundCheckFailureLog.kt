package com.fenronor.jedai.core.internal

/**
 * Log error for when the check for currently foreground process fails.
 *
 */
internal class ForegroundCheckFailureLog(private val owner: FusedLocationHandler) : Function0<String> {
	override fun invoke(): String {
		val message = "Failed to process ${owner.processName()}: foreground state check failed."
		return message
	}
}
