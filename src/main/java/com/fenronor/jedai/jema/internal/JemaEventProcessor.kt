/*
 * Routes campaign events from two sources: user interactions and lambda events. Each user
 * interaction is matched against the interaction filter and passed to the campaign controller,
 * with accepted and clicked events also adding to per-campaign counters, and then it is always
 * reported. Lambda events go to the lambda handler, whose callback sends plain events by their
 * identifier and campaign events to processCampaignDetected. Detection records Detected, stops
 * unless the campaign is simulated or its rule is enabled, then records Triggered and posts the
 * notification or logs its failure value. reportInteraction turns events into historical payloads
 * only while the remote config's historical trigger report is active.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.internal.ApplicationEventMessage
import com.fenronor.jedai.jema.api.JemaEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.AcceptedTriggeredEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.ConversionEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.InfluencedOpenEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.InternalDetectedEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.InternalTriggerEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.NotificationClickedEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.NotificationDismissedEvent
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent.NotificationTimeoutEvent
import com.fenronor.jedai.jema.reports.JemaTriggerPayload
import com.fenronor.jedai.jema.reports.TimestampFormatter
import com.fenronor.jedai.lambda.api.LambdaEvent

internal class JemaEventProcessor constructor(
    private val jemaLambdaProcessor: LambdaEventHandler,
    private val dataStore: InteractionFilter,
    private val eventReceiver: JemaEventSink,
    private val jemaReporter: JemaReportContext,
    private val jedAiApi: JedAIApiInternal,
    private val lambdaFacade: CampaignController,
    private val reportFacade: EventLogStore
) : EventListener {

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.jema.events.processors.JemaEventProcessor")

    /**
     * Dispatches on the event's subtype. Every subtype, including those that fall into the empty
     * else branch (internal detected, internal trigger, influenced open), still reaches
     * reportInteraction at the end.
     */
    override fun onUserInteraction(interactionEvent: JemaUserInteractionEvent) {
        when (interactionEvent) {
            is JemaUserInteractionEvent.AcceptedTriggeredEvent -> {
                val campaignIdentifier = interactionEvent.campaignIdentifier
                // Reads the stored notification count for this campaign and adds one; a missing
                // stat or missing integer value starts the count at 1. For example, a stored 4
                // becomes 5.
                val jemaNotificationStats =
                    jedAiApi.getStats(Stats.Type.JEMA_NOTIFICATIONS, campaignIdentifier, null, null)?.integerValue?.plus(1)
                        ?: 1
                jedAiApi.setStats(Stats.Type.JEMA_NOTIFICATIONS, jemaNotificationStats, campaignIdentifier, null)

                dataStore.matchesInteraction(
                    interactionEvent,
                    ActivityRecord.JemaActivityType.Accepted
                )
                // Runs after the filter match, so the controller sees the Accepted interaction
                // once the filter has been updated.
                lambdaFacade.triggerInteraction(
                    ActivityRecord.JemaActivityType.Accepted,
                    interactionEvent.campaignIdentifier
                )
            }
            is NotificationClickedEvent -> {
                processNotificationClicked(interactionEvent)
            }
            is NotificationTimeoutEvent -> {
                dataStore.matchesInteraction(
                    interactionEvent,
                    ActivityRecord.JemaActivityType.Timeout
                )
            }
            is NotificationDismissedEvent -> {
                dataStore.matchesInteraction(
                    interactionEvent,
                    ActivityRecord.JemaActivityType.Dismissed
                )
            }
            is ConversionEvent -> {
                dataStore.matchesInteraction(
                    interactionEvent,
                    ActivityRecord.JemaActivityType.Conversion
                )
                // The application event takes the interaction's event name and carries the
                // campaign id as its "CampaignIdentifier" parameter, so events fed to the
                // controller can be tied back to their campaign.
                val event = ApplicationEvent(interactionEvent.eventName)
                    .also {
                        it.addParameter("CampaignIdentifier", interactionEvent.campaignIdentifier)
                    }
                lambdaFacade.onApplicationEvent(event)
                lambdaFacade.triggerInteraction(
                    ActivityRecord.JemaActivityType.Conversion,
                    interactionEvent.campaignIdentifier
                )
            }
            else -> {}
        }

        // Reports after the type-specific handling, so here a conversion is matched before it is
        // reported. The lambda path in processConversionEvent reports first.
        reportInteraction(interactionEvent)
    }

    /**
     * Delegates to the lambda handler, which calls the lambda back with any JEMA event it derives.
     * Nothing here runs until that callback fires.
     */
    override fun onLambdaEvent(lambdaEvent: LambdaEvent) {
        logger.info { "internalLambdaEvent: ${lambdaEvent.identifier}, identifier: ${lambdaEvent.userObject["identifier"]}, campaign: ${lambdaEvent.userObject["campaign_identifier"]}" }
        jemaLambdaProcessor.onLambdaEvent(lambdaEvent) { jemaEvent ->
            when (jemaEvent) {
                is JemaEvent.PlainEvent -> {
                    // A missing identifier gives null and the event is ignored. A value that is
                    // present but not a String makes this cast throw.
                    val userObjectIdentifier = (jemaEvent.userObject["identifier"] as String?)
                    if (userObjectIdentifier != null) {
                        logger.info { "onGlobalEvent: ${jemaEvent.eventIdentifier}, userObjectIdentifier: $userObjectIdentifier, userObject: ${jemaEvent.userObject}" }
                        // Identifiers other than the three listed fall through with no effect.
                        when (jemaEvent.eventIdentifier) {
                            "influenced_open_notification" -> {
                                processInfluencedOpenEvent(
                                    InfluencedOpenEvent(
                                        userObjectIdentifier
                                    )
                                )

                            }
                            "application_notification" -> {
                                val applicationEvent = ApplicationEvent(userObjectIdentifier)
                                    .also { event ->
                                        val params =
                                            jemaEvent.userObject["parameters"] as? Map<*, *>
                                        params?.let {
                                            for ((name, value) in params) {
                                                if (value != null) event.addParameter(name as String, value)
                                            }
                                        }
                                    }
                                // Invokes the message builder and logs its result as text.
                                logger.info(ApplicationEventMessage(applicationEvent)().toString())
                                lambdaFacade.onApplicationEvent(applicationEvent)
                            }
                            "conversion_notification" -> {

                                processConversionEvent(
                                    ConversionEvent(
                                        userObjectIdentifier,
                                        jemaEvent.userObject
                                    )
                                )

                            }
                        }
                    }
                }
                is JemaEvent.CampaignEvent -> processCampaignDetected(jemaEvent)
            }
        }
    }

    /**
     * Records detection before checking deliverability, so a campaign that is not delivered still
     * leaves a Detected match and report.
     */
    fun processCampaignDetected(campaignEvent: JemaEvent.CampaignEvent) {
        val detectedEvent =
            JemaUserInteractionEvent.InternalDetectedEvent(campaignEvent.campaignId)
        dataStore.matchesInteraction(detectedEvent, ActivityRecord.JemaActivityType.Detected)
        val campaignIdentifier = detectedEvent.campaignIdentifier
        // Reports a new InternalDetectedEvent that has the same campaign id, not the instance that
        // was just matched.
        reportInteraction(InternalDetectedEvent(campaignIdentifier))

        // Check for the simulation before deciding to post or not.
        val simulation = campaignEvent.userObject["campaign_simulation"] as Boolean?
        if (simulation != true && !dataStore.isRuleEnabled(campaignEvent.campaignId)) {
            // Only a simulation flag of exactly true skips the rule check; null or false requires
            // isRuleEnabled. For example, with no flag and a disabled rule, processing ends here
            // after Detected, with no Triggered record and no controller call.
            logger.info { "Campaign ${campaignEvent.campaignId} is not deliverable" }
            return
        }

        val triggeredEvent = InternalTriggerEvent(
            campaignIdentifier = campaignEvent.campaignId,
        )
        // The Triggered match and report happen whether or not a notification is later posted.
        dataStore.matchesInteraction(triggeredEvent, ActivityRecord.JemaActivityType.Triggered)
        val campaignIdentifier1 = triggeredEvent.campaignIdentifier
        reportInteraction(InternalTriggerEvent(campaignIdentifier1))

        val userObject = campaignEvent.userObject
        // A "notification" value that is missing or not a map counts as null.
        val notification = userObject["notification"] as? Map<String, Any?>

        // A failure indication takes the place of posting: its value is logged against the
        // campaign and the event is never posted. A non-String value makes the cast throw.
        if (notification != null && notification.containsKey("failure_indication")) {
            reportFacade.logEventWithValue(
                campaignEvent.campaignId,
                notification["failure_indication"] as String
            )
        } else {
            // With no notification map, nothing is posted, but the controller below is still
            // triggered.
            if (notification != null) {
                eventReceiver.postEvent(campaignEvent)
            }
        }
        // Runs on both the posted and the failure branches.
        lambdaFacade.triggerInteraction(
            ActivityRecord.JemaActivityType.Triggered,
            campaignEvent.campaignId
        )
    }

    /**
     * Mirrors the accepted path, but adds to the JEMA_CLICKS counter. A missing stat starts at 1,
     * and a stored 2 becomes 3.
     */
    private fun processNotificationClicked(event: NotificationClickedEvent) {
        val campaignIdentifier = event.campaignIdentifier
        val jemaNotificationStats =
            jedAiApi.getStats(Stats.Type.JEMA_CLICKS, campaignIdentifier, null, null)?.integerValue?.plus(1) ?: 1
        jedAiApi.setStats(Stats.Type.JEMA_CLICKS, jemaNotificationStats, campaignIdentifier, null)
        dataStore.matchesInteraction(event, ActivityRecord.JemaActivityType.Clicked)

        val applicationEvent = ApplicationEvent(event.eventName)
            .also {
                it.addParameter("CampaignIdentifier", campaignIdentifier)
            }
        lambdaFacade.onApplicationEvent(applicationEvent)
        lambdaFacade.triggerInteraction(ActivityRecord.JemaActivityType.Clicked, event.campaignIdentifier)
        // ProcessNotificationClickedMessage() invokes the object, and its fixed text is logged.
        logger.info(ProcessNotificationClickedMessage().toString())
    }

    /**
     * Serves the lambda "conversion_notification" path. It reports before matching, the reverse of
     * the order in onUserInteraction.
     */
    private fun processConversionEvent(
        it: ConversionEvent
    ) {
        reportInteraction(it)
        dataStore.matchesInteraction(it, ActivityRecord.JemaActivityType.Conversion)
        val applicationEvent = ApplicationEvent(it.eventName)
            .also { event ->
                event.addParameter("CampaignIdentifier", it.campaignIdentifier)
            }
        lambdaFacade.onApplicationEvent(applicationEvent)
        lambdaFacade.triggerInteraction(ActivityRecord.JemaActivityType.Conversion, it.campaignIdentifier)
    }

    /**
     * Influenced opens are only reported and matched; the campaign controller is not triggered for
     * them.
     */
    private fun processInfluencedOpenEvent(
        it: InfluencedOpenEvent
    ) {
        reportInteraction(it)
        dataStore.matchesInteraction(it, ActivityRecord.JemaActivityType.InfluencedOpen)
    }

    fun reportInteraction(userInteractionEvent: JemaUserInteractionEvent) {
        // Uses the API held by the report context, not the jedAiApi passed to the constructor.
        val api: JedAIApiInternal = jemaReporter.jedAIApiInternal

        // When the historical trigger report is inactive, nothing is counted or collected.
        if (api.remoteConfig.fenronorDefaultConfig.report.jemaTriggerReport.historical.active) {
            val isInternalTrigger: Boolean = userInteractionEvent is InternalTriggerEvent
            if (isInternalTrigger) {
                // Only internal trigger events add to the campaignTriggerCount debug counter.
                api.onCountableDebugEvent("campaignTriggerCount")
            }
            // One timestamp is read per call and formatted into whichever payload is built.
            val timestamp = jemaReporter.systemTime.currentTimeMillis()

            // This when is used as an expression with no else branch, so it must cover every
            // subtype. Adding a subtype to JemaUserInteractionEvent would need a new branch here.
            val jemaTriggerPayload =
                when (userInteractionEvent) {
                    is AcceptedTriggeredEvent -> {
                        JemaTriggerPayload.AcceptedTrigger(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is NotificationClickedEvent -> {
                        JemaTriggerPayload.NotificationClick(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is NotificationTimeoutEvent -> {
                        JemaTriggerPayload.NotificationTimeout(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is NotificationDismissedEvent -> {
                        JemaTriggerPayload.NotificationDismissed(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is ConversionEvent -> {
                        // Only Int and Double values are kept as a conversion value. An Int 5
                        // becomes 5.0, while a missing user object or key, or any other type (such
                        // as a Long or a String), gives null.
                        val conversionValue: Double? =
                            when (val value = userInteractionEvent.userObject?.get("ConversionValue")) {
                                is Int -> value.toDouble()
                                is Double -> value
                                null -> null
                                else -> null
                            }
                        JemaTriggerPayload.Conversion(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp),
                            conversionValue = conversionValue
                        )
                    }
                    is InfluencedOpenEvent -> {
                        JemaTriggerPayload.InfluencedOpen(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is InternalTriggerEvent -> {
                        JemaTriggerPayload.InternalTrigger(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                    is InternalDetectedEvent -> {
                        JemaTriggerPayload.InternalDetected(
                            id = userInteractionEvent.campaignIdentifier,
                            timestamp = TimestampFormatter.format(timestamp)
                        )
                    }
                }
            // Each payload that is built is handed to the historical collector; this processor
            // keeps no copy.
            jemaReporter.jemaHistoricalReportCollector.collect(jemaTriggerPayload)
        }
    }
}
