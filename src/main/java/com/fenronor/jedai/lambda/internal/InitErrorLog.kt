/*
 * Builds the log text for a failed engine initialization from the throwable.
 */
package com.fenronor.jedai.lambda.internal

internal class InitErrorLog(val throwable: Throwable) : () -> String {
    override fun invoke() =
            "error during initialization [" + throwable.localizedMessage + "]"
}
