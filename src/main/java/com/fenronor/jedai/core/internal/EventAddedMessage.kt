/*
 * Lazily builds a log line by serializing the added JSON event to text only when invoked, after a
 * fixed label.
 */
package com.fenronor.jedai.core.internal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.MiscUtils

internal class EventAddedMessage(private val event: JsonObject) : () -> Any? {
    override fun invoke(): String = MiscUtils.concatTwo("Event added to file: ", Json.encodeToString(JsonObject.serializer(), event))
}
