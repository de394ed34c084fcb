/*
 * Builds a SessionInfo from a session data event. It copies the device id, provider and model from
 * the event data, stamps two clock readings, and sets the two other long fields to 0 and the user
 * id and last field to empty strings. The counters stateB and stateC are shared by all instances
 * and kept in 0..127.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.mapper.Mapper

internal class SessionMapper : Mapper<SessionEvent.WithData, SessionInfo> {
    override fun mapFrom(fromObj: SessionEvent.WithData): SessionInfo {
        stateB = (stateC + 125) % 128
        val result = createSession(fromObj)
        stateB = (stateC + 71) % 128
        return result
    }

    private fun createSession(event: SessionEvent.WithData): SessionInfo {
        // earlierTime is read first and goes third into the SessionInfo, while laterTime is read
        // just after it and goes first.
        val earlierTime = System.currentTimeMillis()
        val laterTime = System.currentTimeMillis()
        val deviceId = event.data().deviceId()
        val provider = event.data().provider()
        val model = event.data().model()
        val userId = ""
        val session = SessionInfo(laterTime, 0L, earlierTime, 0L, deviceId, provider, model, userId, "")
        stateC = (stateB + 65) % 128
        return session
    }

    private companion object {
        /**
         * Call counter, updated modulo 128.
         */
        private var stateB = 0

        /**
         * Call counter, updated modulo 128.
         */
        private var stateC = 1
    }
}
