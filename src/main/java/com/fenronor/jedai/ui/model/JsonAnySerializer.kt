/*
 * Bridges untyped Kotlin values and kotlinx JSON trees: serialize converts a value into a
 * JsonElement and writes it, and deserialize reads an element back into plain maps, lists and
 * strings.
 */
package com.fenronor.jedai.ui.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonAnySerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

    private fun Any?.toJsonElement(): JsonElement = when {
        // Map keys become strings through toString, and each value is converted recursively, so
        // nested maps and lists keep their shape.
        this is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
        this is List<*> -> JsonArray(map { it.toJsonElement() })
        this is Number -> JsonPrimitive(this)
        this is Boolean -> JsonPrimitive(this)
        else -> JsonPrimitive(toString())
    }

    /**
     * The round trip does not restore primitive types: every primitive comes back as its content
     * string, so 5 returns "5" and true returns "true".
     */
    private fun JsonElement.fromJsonElement(): Any = when (this) {
        is JsonObject -> entries.associate { it.key to it.value.fromJsonElement() }
        is JsonArray -> map { it.fromJsonElement() }
        is JsonPrimitive -> content
    }

    override fun deserialize(decoder: Decoder): Any {
        // The cast throws for any non-JSON format, so this serializer works only with a Json
        // instance.
        val jsonDecoder = decoder as JsonDecoder
        return jsonDecoder.decodeJsonElement().fromJsonElement()
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as JsonEncoder
        jsonEncoder.encodeJsonElement(value.toJsonElement())
    }

}
