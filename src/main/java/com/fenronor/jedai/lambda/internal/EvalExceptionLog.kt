/*
 * Builds the log text for a failed evaluation, including the whole script and the exception
 * message.
 */
package com.fenronor.jedai.lambda.internal

internal class EvalExceptionLog(val script: String, val exception: Exception) : () -> String {
    override fun invoke() =
            "Trying to evaluate: " + script + " caused an exception: " + exception.message
}
