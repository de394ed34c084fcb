package com.fenronor.jedai.common.heartbeat

/**
 * A periodic pulse of the SDK, stamped with the time it was raised.
 */
data class HeartbeatEvent(val timestamp: Long)
