/*
 * Maps each user interaction event type to a fixed tracking name string; the two internal event
 * types get names prefixed with "Jema".
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

/**
 * The when has no else branch, so each new event subtype needs its own name here to compile; these
 * strings differ from getActivityNames, such as "AcceptedTrigger" versus "Accept".
 */
internal fun JemaUserInteractionEvent.toTrackingName(): String =
    when (this) {
        is JemaUserInteractionEvent.ConversionEvent -> "Conversion"
        is JemaUserInteractionEvent.AcceptedTriggeredEvent -> "AcceptedTrigger"
        is JemaUserInteractionEvent.InfluencedOpenEvent -> "InfluencedOpen"
        is JemaUserInteractionEvent.NotificationClickedEvent -> "NotificationClick"
        is JemaUserInteractionEvent.NotificationDismissedEvent -> "NotificationDismissed"
        is JemaUserInteractionEvent.NotificationTimeoutEvent -> "NotificationTimeout"
        is JemaUserInteractionEvent.InternalTriggerEvent -> "JemaTriggerEvent"
        is JemaUserInteractionEvent.InternalDetectedEvent -> "JemaDetectedEvent"
    }
