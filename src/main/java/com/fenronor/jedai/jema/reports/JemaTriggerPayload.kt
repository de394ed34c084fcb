/*
 * Models trigger events as a closed set of serializable variants, each carrying an identifier and
 * a timestamp, and turns any of them into a JSON tree. Encoding is polymorphic: the variant's
 * serial name goes under a "Type" key beside "Identifier" and "Timestamp", so every variant
 * produces the same flat JSON shape.
 */
package com.fenronor.jedai.jema.reports

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable
sealed class JemaTriggerPayload {
    abstract val id: String
    abstract val timestamp: String

    fun toJsonElement(): JsonElement {
        // A new Json configuration is built on every call, and the library's default "type"
        // discriminator key is renamed to "Type".
        val json = Json { classDiscriminator = "Type" }
        // The sealed-class serializer writes the subclass's serial name, so InternalTrigger("x",
        // "t") encodes as {"Type":"JemaTriggerEvent","Identifier":"x","Timestamp":"t"}.
        return json.encodeToJsonElement(serializer(), this)
    }

    @Serializable
    @SerialName("AcceptedTrigger")
    data class AcceptedTrigger(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    /**
     * The serial name differs from the class name, so JSON carries "JemaDetectedEvent".
     */
    @Serializable
    @SerialName("JemaDetectedEvent")
    data class InternalDetected(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    @Serializable
    @SerialName("JemaTriggerEvent")
    data class InternalTrigger(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    @Serializable
    @SerialName("InfluencedOpen")
    data class InfluencedOpen(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    /**
     * The Json instance keeps encodeDefaults off, so Conversion("a", "t") leaves out the
     * ConversionValue key entirely.
     */
    @Serializable
    @SerialName("Conversion")
    data class Conversion(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String,
        @SerialName("ConversionValue") val conversionValue: Double? = null
    ) : JemaTriggerPayload()

    @Serializable
    @SerialName("NotificationClick")
    data class NotificationClick(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    @Serializable
    @SerialName("NotificationDismissed")
    data class NotificationDismissed(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()

    @Serializable
    @SerialName("NotificationTimeout")
    data class NotificationTimeout(
        @SerialName("Identifier") override val id: String,
        @SerialName("Timestamp") override val timestamp: String
    ) : JemaTriggerPayload()
}
