/*
 * Turns each incoming LambdaEvent into a JemaEvent and passes it to the callback. A
 * "campaign_notification" event takes the campaign identifier from its user object and loads the
 * campaign. It then copies the user object and adds a "notification" map with interpolated text,
 * the timeout, an optional sound path and optional images. EventLambdaMapper builds the event from
 * that identifier and copy. Any other identifier becomes a PlainEvent carrying the original user
 * object unchanged. When the campaign branch yields null, the callback is not called at all.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.lambda.api.LambdaEvent

internal class CampaignEventProcessor(
    private val mapper: CampaignDependencies
) : LambdaEventHandler {

    override fun onLambdaEvent(
        event: LambdaEvent,
        onEventProcessed: (JemaEvent) -> Unit
    ) {
        // The stores and the interpolation dependency are read from mapper once per event, and
        // every lookup below for this event uses them.
        val campaignStore = mapper.campaignStore
        val assetStore = mapper.assetStore
        val jedaiLambda = mapper.jedaiLambda

        val jemaEvent = when {
            event.identifier == "campaign_notification" -> {
                // The event's user object extended with the campaign's notification,
                // or null when the campaign or its notification is missing
                val campaignUserObject = event
                    .userObject["campaign_identifier"]
                    .let { it as? String }
                    ?.let { fetchedCampaignIdentifier ->
                        val campaign = campaignStore.parseCampaign(fetchedCampaignIdentifier)
                        // An unknown campaign makes the whole chain null, so no event is emitted;
                        // toMutableMap works on a copy, leaving event.userObject untouched.
                        campaign
                            ?.let { event.userObject.toMutableMap() }
                            ?.let { userObject ->
                                campaign.notification?.let { notification ->
                                    userObject["notification"] = HashMap<String, Any?>().apply {
                                        // interpolate can return null, as the check further down
                                        // shows; a null title or message is stored as a null value
                                        // and flagged afterwards.
                                        this["title"] = CampaignScripts.interpolate(fetchedCampaignIdentifier, notification.title, jedaiLambda)
                                        this["message"] = CampaignScripts.interpolate(fetchedCampaignIdentifier, notification.message, jedaiLambda)
                                        // A campaign without a timeout is reported with 0L rather
                                        // than omitting the key.
                                        this["timeout"] = notification.timeout ?: 0L
                                        // Entries that fail interpolation are left out of this
                                        // nested map, and the failure marker goes on the enclosing
                                        // notification map through this@apply, not on the nested
                                        // one.
                                        this["user_object"] = buildMap<String, String> {
                                            notification
                                                .userObject
                                                ?.forEach { (key, value) ->
                                                    val interpolated = CampaignScripts.interpolate(fetchedCampaignIdentifier, value, jedaiLambda)
                                                    if (interpolated == null) {
                                                        this@apply["failure_indication"] = "Text interpolation failed"
                                                    } else {
                                                        put(key, interpolated)
                                                    }
                                                }
                                        }
                                        // Any null value, for example a title whose interpolation
                                        // returned null, sets the same failure marker the
                                        // per-entry loop uses.
                                        if (this.values
                                                .takeIf { it.isNotEmpty() }
                                                ?.any { it == null } == true
                                        ) {
                                            this["failure_indication"] = "Text interpolation failed"
                                        }
                                        // "sound" is added only when the notification has a sound
                                        // and the asset store returns a file; otherwise the key is
                                        // absent.
                                        if (notification.hasSound()) {
                                            assetStore.fileFor(fetchedCampaignIdentifier)?.path
                                                ?.let { this["sound"] = it }
                                        }
                                        // images, when any asset is a PNG or JPEG file
                                        campaign.assets.takeUnless { it.isNullOrEmpty() }
                                            ?.any { it.name.endsWith(".png") || it.name.endsWith(".jpeg") || it.name.endsWith(".jpg") }
                                            ?.takeIf { it }
                                            ?.let {
                                                // Images are fetched only when at least one asset
                                                // name ends in ".png", ".jpeg" or ".jpg".
                                                this["images"] = assetStore.readStateMap(fetchedCampaignIdentifier)
                                            }
                                    }
                                    // The copied user object is returned even when the campaign
                                    // has no notification; in that case it simply lacks the
                                    // "notification" key.
                                    userObject
                                }
                            }
                    }
                // The identifier is read back from the copy, which holds the same string read
                // above, so it is non-null whenever the copy is.
                val campaignIdentifier = campaignUserObject
                    ?.get("campaign_identifier")
                    ?.let { it as? String }
                if (campaignIdentifier != null && campaignUserObject != null) {
                    EventLambdaMapper(event)(campaignIdentifier, campaignUserObject)
                } else {
                    null
                }
            }

            else -> JemaEvent.PlainEvent(event.identifier, event.userObject)
        }
        // A null here means the campaign event could not be built, and the event is dropped
        // without a callback.
        if (jemaEvent != null) {
            onEventProcessed(jemaEvent)
        }
    }
}
