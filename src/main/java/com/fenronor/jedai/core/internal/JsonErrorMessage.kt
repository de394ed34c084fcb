/*
 * Zero-argument function that builds, only when invoked, an error text joining a JSON parsing
 * exception's message with the raw input.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda
import org.json.JSONException

internal class JsonErrorMessage(
    private val exception: JSONException,
    private val rawJson: String?
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Either a null exception message or a null raw string appears as null.
        return "Exception thrown during JSON Parsing: ${exception.message}, Raw JSON String: $rawJson"
    }
}
