/*
 * Logs the given heartbeat event, then passes it to the wrapper's lambda manager as if it had
 * occurred.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.heartbeat.HeartbeatEvent

internal suspend fun simulateHeartbeat(
    processor: JemaWrapper,
    heartbeatEvent: HeartbeatEvent
) {
    processor.logger.info { "About to simulate heartbeat event: $heartbeatEvent" }
    processor.lambdaManager.onHeartbeatEvent(heartbeatEvent)
}
