/*
 * Supplies fixed log text reporting that the campaigns manifest was received.
 */
package com.fenronor.jedai.jema.internal

internal class ManifestReceivedMessage() : () -> Any {
     override fun invoke(): Any {
        return "Campaigns manifest received."
    }

}
