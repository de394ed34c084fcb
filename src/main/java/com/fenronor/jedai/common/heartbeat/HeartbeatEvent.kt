package com.fenronor.jedai.common.heartbeat

import com.fenronor.jedai.common.JedAIEvent

/**
 * A periodic pulse of the SDK, stamped with the time it was raised. It has no location.
 */
class HeartbeatEvent(timestamp: Long) : JedAIEvent(timestamp, null, HEARTBEAT_EVENT_TYPE)
