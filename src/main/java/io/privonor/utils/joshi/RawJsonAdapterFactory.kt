/*
 * Maps RawJson to and from JSON. Reading parses any value leniently into a generic tree and stores
 * it re-serialized as text. Writing parses that text back, so it is emitted as nested JSON, not as
 * a quoted string.
 */
package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.utils.toJson

import java.lang.reflect.Type

class RawJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        joshi: Joshi,
    ): JsonAdapter<*>? {
        if (type != RawJson::class.java) return null

        val adapter = joshi.adapter(Any::class.java).lenient()

        return object : JsonAdapter<RawJson>() {
            override fun fromJson(reader: JsonReader): RawJson? {
                val value = adapter.fromJson(reader) ?: return null
                return RawJson(joshi.toJson(Any::class.java, value))
            }

            override fun toJson(writer: JsonWriter, value: RawJson?) {
                // A null wrapper writes JSON null, and a JSON null read returns null.
                val json = value?.value ?: run {
                    writer.nullValue()
                    return
                }
                val any = joshi.adapter(Any::class.java).fromJson(json)
                adapter.toJson(writer, any)
            }
        }
    }
}
