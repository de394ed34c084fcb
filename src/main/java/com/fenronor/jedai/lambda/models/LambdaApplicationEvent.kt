/*
 * Wraps a possibly null application event as a LambdaJemaEvent and keeps the original event as its
 * parameters.
 */
package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.ApplicationEvent

class LambdaApplicationEvent(
    val identifier: String,
    val parameters: ApplicationEvent?
) : LambdaJemaEvent {
    companion object {
        fun create(event: ApplicationEvent?): LambdaApplicationEvent {
            return LambdaApplicationEvent(
                identifier = event?.identifier ?: "unknown event",
                parameters = event
            )
        }
    }
}
