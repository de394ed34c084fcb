/*
 * Outcome of a validation; message carries the reason when valid is false.
 */
package com.fenronor.jedai.fenronor_api.utils

data class ValidationResult(val valid: Boolean, val message: String? = null)
