/*
 * Reads JSON numbers typed as Any as Long when the literal is a whole number that fits, else as
 * Double; every other token and all writing go through the delegate adapter.
 */
package io.privonor.utils.joshi

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter

import java.lang.reflect.Type

/**
 * Adds support for preserving number precision when parsing JSON numbers as [Any]
 */
class AnyNumberPreservingFactory : JsonAdapter.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun create(
        type: Type,
        joshi: Joshi,
    ): JsonAdapter<*>? {
        if (type != Any::class.java) return null

        val adapter = joshi.nextAdapter(this, type) as JsonAdapter<Any?>
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.NUMBER) {
                    return adapter.fromJson(reader)
                }
                val s = reader.nextString()
                // For example "42" gives Long 42 and "1.5" or "1e3" give Double, while
                // "12345678901234567890" overflows Long, so toLongOrNull yields null and it falls
                // back to Double.
                val hasPoint = s.any { it == '.' || it == 'e' || it == 'E' }
                return if (hasPoint) {
                    s.toDouble()
                } else
                    s.toLongOrNull() ?: s.toDouble()
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                adapter.toJson(writer, value)
            }
        }
    }
}
