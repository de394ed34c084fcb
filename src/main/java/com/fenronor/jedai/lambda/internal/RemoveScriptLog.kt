/*
 * Builds the log text naming the script about to be removed.
 */
package com.fenronor.jedai.lambda.internal

internal class RemoveScriptLog(val name: String) : () -> String {
    override fun invoke() =
            "about to remove script: [" + name + "]"
}
