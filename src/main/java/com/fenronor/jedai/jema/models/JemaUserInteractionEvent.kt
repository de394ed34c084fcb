package com.fenronor.jedai.jema.models

/**
 * What the user, or the engine itself, did with a campaign: each event names the campaign by its
 * identifier.
 */
sealed class JemaUserInteractionEvent(val campaignIdentifier: String) {

    class AcceptedTriggeredEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    class NotificationClickedEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier) {
        val eventName: String get() = "NotificationClicked"
    }

    class NotificationDismissedEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    class NotificationTimeoutEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    class InfluencedOpenEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    class InternalTriggerEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    class InternalDetectedEvent(campaignIdentifier: String) : JemaUserInteractionEvent(campaignIdentifier)

    /**
     * A conversion, with the campaign's user object when the engine raised it (it may carry a
     * ConversionValue). eventName names the application event it is passed on as.
     */
    class ConversionEvent @JvmOverloads constructor(
        campaignIdentifier: String,
        val userObject: Map<String, Any?>? = null
    ) : JemaUserInteractionEvent(campaignIdentifier) {
        val eventName: String get() = "Conversion"
    }
}
