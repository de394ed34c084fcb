/*
 * Converts a JSONObject into Kotlin maps and lists, recursing through nested objects and arrays
 * and turning JSONObject.NULL into null.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // Index-keyed object so nested elements are converted recursively
            val map = (0 until value.length()).associate { Pair(it.toString(), value.get(it)) }
            // Only the values are kept, so each array comes back as a plain list.
            JSONObject(map).toMap().values.toList()
        }
        is JSONObject -> value.toMap()
        JSONObject.NULL -> null
        else -> value
    }
}
