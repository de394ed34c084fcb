/*
 * Produces pretty-printed configuration JSON for display, either from config.json in the app's
 * files directory or from the SDK's in-memory remote configuration. Both paths mask the DeepMS and
 * SDK parts of the MS configuration before output. The file path masks by walking the raw JSON
 * tree. The remote path copies the typed config object with empty objects in those two fields.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import android.content.Context
import com.fenronor.jedai.common.config.JedAISDKConfig
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class Config {

    private fun hideDeepMs(json: String) : String {
        return updateMSConfiguration(json)
    }

    private fun updateMSConfiguration(jsonString: String): String {
        val json = Json
        val jsonElement = json.parseToJsonElement(jsonString)
        val updatedJsonElement = updateNode(jsonElement)
        return json.encodeToString(JsonElement.serializer(), updatedJsonElement)
    }

    /**
     * Objects are rebuilt key by key, while arrays and primitives are returned as they are, so
     * masking reaches MSConfiguration keys only through nested objects.
     */
    private fun updateNode(node: JsonElement): JsonElement {
        if (node is JsonObject) {
            val updatedNode = buildJsonObject {
                for ((key, value) in node) {
                    // Inside MSConfiguration there is no recursion:
                    // {"MSConfiguration":{"DeepMS":{"k":1},"Other":2}} becomes
                    // {"MSConfiguration":{"DeepMS":{"-":"-"},"Other":2}}.
                    if (key == "MSConfiguration" && value is JsonObject) {
                        val updatedMSConfiguration = buildJsonObject {
                            for ((msKey, msValue) in value) {
                                when (msKey) {
                                    "DeepMS", "SDK" -> put(msKey, buildJsonObject {put("-", JsonPrimitive("-"))})
                                    else -> put(msKey, msValue)
                                }
                            }
                        }
                        put(key, updatedMSConfiguration)
                    } else {
                        put(key, updateNode(value))
                    }
                }
            }
            return updatedNode
        }
        return node
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun configJson(context: Context): String {
        val json = Json { prettyPrint = true }
        // A missing or unreadable file, or content that is not valid JSON, yields an empty string
        // instead of an exception.
        return runCatching {
            context.filesDir.resolve("config.json").readText()
        }.mapCatching {
            hideDeepMs(it)
        }.map {
            // The masked compact text is parsed again only to re-encode it with pretty printing.
            Json.parseToJsonElement(it).let { element ->
                json.encodeToString(JsonElement.serializer(), element)
            }
        }.getOrDefault("")
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun fullConfigJson(): String {
        val threadSafeApi = JedAIApiWrapperThreadSafe.getInstance()
        val config = threadSafeApi.remoteConfig
            //Hide deep ms and sdk configs
            .let {
                // Copying down through the nested data classes changes only the two masked fields
                // and leaves the remote config object unchanged.
                it.copy(
                    fenronorDefaultConfig = it.fenronorDefaultConfig.copy(
                        msConfiguration = it.fenronorDefaultConfig.msConfiguration.copy(
                            deepMs = JsonObject(emptyMap()),
                            sdk = JsonObject(emptyMap()),
                        )
                    )
                )
            }
        val json = Json {
            prettyPrint = true
            // encodeDefaults also writes fields that still hold default values, so the output
            // shows every configured field.
            encodeDefaults = true
        }

        return json.encodeToString(JedAISDKConfig.serializer(), config)
    }
}
