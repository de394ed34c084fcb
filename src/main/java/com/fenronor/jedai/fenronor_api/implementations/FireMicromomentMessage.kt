/*
 * Builds the text label for the fire request, embedding the event's toString output.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.ApplicationEvent

internal class FireMicromomentMessage(private val microMoment: ApplicationEvent) : () -> String {
    override fun invoke():String {
        return "fireMicromoment: $microMoment"
    }
}
