/*
 * Accepts a key only if it is non-null and exactly 32 characters long. A null key gives the null
 * message. An empty or 31-character string fails with the length message.
 */
package com.fenronor.jedai.fenronor_api.utils

class ApiKeyValidator : Validator<String> {
    override fun validate(data: String?): ValidationResult =
        if (data == null) {
            ValidationResult(
                false,
                "Api Key must not be null or empty"
            )
        } else {
            if (data.length == API_KEY_LENGTH) {
                ValidationResult(true)
            } else {
                ValidationResult(
                    false,
                    "Fenronor Api key length must be $API_KEY_LENGTH "
                )
            }
        }

    companion object {
        private const val API_KEY_LENGTH = 32
    }
}
