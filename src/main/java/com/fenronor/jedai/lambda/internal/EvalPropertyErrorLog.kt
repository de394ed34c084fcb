/*
 * Builds the log text for a failed property call as object.property followed by the exception
 * message.
 */
package com.fenronor.jedai.lambda.internal

internal class EvalPropertyErrorLog(
        val objectName: String,
        val propertyName: String,
        val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "Trying to evaluate: " + objectName +
                "." + propertyName + " caused an exception: " + exception.message
    }
}
