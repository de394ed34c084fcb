/*
 * Builds the fine-level sync log text, including the enforce flag.
 */
package com.fenronor.jedai.jema.internal

internal class SyncMessage(private val enforce: Boolean) : () -> String {
    override fun invoke(): String {
        return "About to syncCampaigns, enforce: $enforce"
    }
}
