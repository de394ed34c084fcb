/*
 * Supplies the fixed error text logged when a gated Jema call throws.
 */
package com.fenronor.jedai.jema.internal

internal object ApiErrorMessage : () -> String {
    override fun invoke(): String {
        return "Something went wrong when trying to execute Jema api"
    }
}
