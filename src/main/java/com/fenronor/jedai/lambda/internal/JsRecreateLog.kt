/*
 * Builds the log text recording whether initJs was asked to recreate.
 */
package com.fenronor.jedai.lambda.internal

internal class JsRecreateLog(val reset: Boolean) : () -> String {
    override fun invoke() =
            "init JS recreate [" + reset + "]"
}
