/*
 * Supplies the fine-level log text that setup writes.
 */
package com.fenronor.jedai.jema.internal

internal object InitMessage : () -> String {
    override fun invoke(): String {
        return "about to init jema"
    }
}
