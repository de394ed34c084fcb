/*
 * Validation contract that takes nullable input, so implementations must handle null.
 */
package com.fenronor.jedai.fenronor_api.utils

interface Validator<T> {
    fun validate(data: T?): ValidationResult
}
