/*
 * Wraps an app session event as a LambdaJemaEvent that carries the session state and one number.
 */
package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.session.AppSessionEvent

class LambdaAppSessionEvent(
    val state: String,
    val duration: Long
) : LambdaJemaEvent {
    companion object {
        fun create(jedaiAppSessionEvent: AppSessionEvent): LambdaAppSessionEvent {
            return LambdaAppSessionEvent(
                state = jedaiAppSessionEvent.state,
                duration =
                    if (jedaiAppSessionEvent is AppSessionEvent.End)
                        jedaiAppSessionEvent.duration
                    else jedaiAppSessionEvent.timeStamp
            )
        }
    }
}
