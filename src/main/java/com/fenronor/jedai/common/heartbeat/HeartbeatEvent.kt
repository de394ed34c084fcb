package com.fenronor.jedai.common.heartbeat

import com.fenronor.jedai.common.JedAIEvent

/**
 * A periodic pulse of the SDK, stamped with the time it was raised (JedAIEvent.timestamp). It has
 * no location; its event type is HEARTBEAT_EVENT_TYPE, which the JEMA pulse triggers check before
 * casting.
 */
class HeartbeatEvent(timestamp: Long) : JedAIEvent(timestamp, null, HEARTBEAT_EVENT_TYPE)
