/*
 * Supplies the error text that runSafely logs when called before initialization.
 */
package com.fenronor.jedai.jema.internal

internal object NotInitializedMessage : () -> String {
    override fun invoke(): String {
        return "Jema isn't initialized, operation canceled"
    }
}
