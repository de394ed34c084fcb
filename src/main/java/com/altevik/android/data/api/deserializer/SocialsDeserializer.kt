/*
 * Builds an insertion-ordered map from a JSON array of objects, keyed by each object's code with
 * its key as value. Entries missing either are skipped, a later duplicate code overwrites the
 * earlier value, and a null element yields an empty map.
 */
package com.altevik.android.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.LinkedHashMap

class SocialsDeserializer : JsonDeserializer<Map<String, String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, String> = LinkedHashMap<String, String>().apply {
        json?.asJsonArray
            ?.forEach { element ->
                with(element.asJsonObject) {
                    val code = get("code")?.asString
                    val key = get("key")?.asString
                    if (code != null && key != null) {
                        put(code, key)
                    }
                }
            }
    }
}
