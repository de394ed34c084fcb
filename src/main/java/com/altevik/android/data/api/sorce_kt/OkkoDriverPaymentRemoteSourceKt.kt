@file:JvmName("OkkoDriverPaymentRemoteSourceKt")

package com.altevik.android.data.api.sorce_kt

import com.google.gson.JsonObject

// Only String, Boolean and Int values are written; null and other values are skipped
fun json(vararg params: Pair<String, *>): JsonObject =
    JsonObject().apply {
        // A repeated key keeps the last value written. For example, json("a" to 1L, "b" to null)
        // gives an empty object.
        params.forEach { (key, value) ->
            (value as? String)?.let { addProperty(key, it) }
            (value as? Boolean)?.let { addProperty(key, it) }
            (value as? Int)?.let { addProperty(key, it) }
        }
    }
