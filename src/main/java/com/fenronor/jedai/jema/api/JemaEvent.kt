/*
 * Events carry an identifier plus a user map; subclasses separate plain events from
 * campaign-scoped ones.
 */
package com.fenronor.jedai.jema.api

open class JemaEvent(
    val eventIdentifier: String,
    val userObject: Map<String, Any>
) {
    /**
     * Adds no fields to the base; unlike CampaignEvent it has no campaignId.
     */
    class PlainEvent(
        identifier: String,
        userObject: Map<String, Any>
    ) : JemaEvent(identifier, userObject)

    // Event raised on behalf of a specific campaign.
    class CampaignEvent(
        identifier: String,
        userObject: Map<String, Any>,
        @JvmField val campaignId: String
    ) : JemaEvent(identifier, userObject)
}
