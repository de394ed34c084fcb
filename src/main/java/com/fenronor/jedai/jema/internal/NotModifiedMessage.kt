/*
 * Supplies log text for a campaigns manifest fetch answered as not modified.
 */
package com.fenronor.jedai.jema.internal

internal class NotModifiedMessage : () -> String {
    override fun invoke(): String {
        return "Campaigns manifest fetch received, but not modified. Do nothing."
    }
}
