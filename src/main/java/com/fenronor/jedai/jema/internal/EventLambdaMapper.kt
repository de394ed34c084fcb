/*
 * Builds a campaign event from the wrapped lambda event's identifier plus a campaign id and user
 * map given at each call.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.lambda.api.LambdaEvent

internal class EventLambdaMapper(private val event: LambdaEvent) :
    (String, Map<*, *>) -> JemaEvent.CampaignEvent {
    override fun invoke(id: String, user: Map<*, *>): JemaEvent.CampaignEvent =
        @Suppress("UNCHECKED_CAST")
        JemaEvent.CampaignEvent(
            identifier = event.identifier,
            userObject = user as Map<String, Any>,
            campaignId = id
        )
}
