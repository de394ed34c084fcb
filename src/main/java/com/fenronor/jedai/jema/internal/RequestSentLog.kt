/*
 * Builds a log message confirming that a request was sent to the given endpoint.
 */
package com.fenronor.jedai.jema.internal

internal class RequestSentLog(val endpoint: String) : () -> String {
	override fun invoke(): String = "Request successfully sent to: $endpoint"

}
