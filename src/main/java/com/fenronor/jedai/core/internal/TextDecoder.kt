/*
 * Exposes an EventSource as a LocationHistoryApi by returning it unchanged.
 */
package com.fenronor.jedai.core.internal

class TextDecoder {

    fun createLocationHistoryApi(eventSource: EventSource): LocationHistoryApi {
        return eventSource
    }
}
