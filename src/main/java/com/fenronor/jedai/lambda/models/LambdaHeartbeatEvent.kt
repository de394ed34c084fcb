/*
 * Wraps a HeartbeatEvent's timestamp in a serializable LambdaJemaEvent; create copies only that
 * single field.
 */
package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import kotlinx.serialization.Serializable

@Serializable
class LambdaHeartbeatEvent(val timestamp: Long) : LambdaJemaEvent {
    companion object {
        fun create(event: HeartbeatEvent): LambdaHeartbeatEvent {
            return LambdaHeartbeatEvent(event.timestamp)
        }
    }
}
