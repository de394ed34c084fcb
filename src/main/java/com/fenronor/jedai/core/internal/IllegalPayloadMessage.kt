/*
 * Lazily builds the error text naming a rejected payload; a null payload prints as null.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

internal class IllegalPayloadMessage(private val payload: String?) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Illegal or empty value for payload: $payload"
    }
}
