/*
 * Fixed log text used when the JS runtime or context is absent.
 */
package com.fenronor.jedai.lambda.internal

internal object JsEngineNullMessage : () -> String {
    override fun invoke() = "js engine null"
}
