/*
 * Fixed log text that removeScript writes when a runtime exists but no context.
 */
package com.fenronor.jedai.lambda.internal

internal object RemoveScriptMessage : () -> String {
    override fun invoke() = "removeScript script"
}
