/*
 * Builds the log text for a failed API registration from the exception's localized message.
 */
package com.fenronor.jedai.lambda.internal

internal class ApiRegistrationErrorLog(val exception: Exception) : () -> String {
    override fun invoke() =
            "error during registration api [" + exception.localizedMessage + "]"
}
