/*
 * Routes device events (visits, activities, geofence places, heartbeats, application and
 * app-session events) to campaign script functions run by a local lambda engine. Each trigger kind
 * keeps its own collection of script keys: stopRule puts a key in, startRule takes it out, and a
 * handler only reaches keys currently held. Each handler checks the event type, builds a lambda
 * payload, skips keys whose campaign is missing or not active per the campaign store, and calls
 * invokeRule, which times the call and reports it to the CPU stats provider. Events arrive only
 * after subscribeLambdaEvents has registered the listeners, and pulse injects its own heartbeats
 * at most every five minutes.
 */
package com.fenronor.jedai.jema.internal

import android.os.SystemClock
import android.text.format.DateUtils
import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.ApplicationEventListener
import com.fenronor.jedai.common.EventConfig
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.common.JedAIEventListener
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.session.AppSessionEvent
import com.fenronor.jedai.common.session.AppSessionEventListener
import com.fenronor.jedai.common.timer.TimerListener
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.common.CpuStatsProvider
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.lambda.CampaignLambdaApi
import com.fenronor.jedai.jema.models.JedAIJemaModel
import com.fenronor.jedai.lambda.IJedAILambda
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.models.LambdaActivityEvent
import com.fenronor.jedai.lambda.models.LambdaAppSessionEvent
import com.fenronor.jedai.lambda.models.LambdaApplicationEvent
import com.fenronor.jedai.lambda.models.LambdaGeofencePlaceEvent
import com.fenronor.jedai.lambda.models.LambdaHeartbeatEvent
import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import com.fenronor.jedai.lambda.models.LambdaVisitEvent

/**
 * Manages the deployment and scheduling of JEMA campaign scripts local to a specific device.
 * @property jedAIApiInternal a [JedAIApiInternal] to pass to the Json scripts
 * @property systemTime an interface to get the current time
 * @property jedaiLambda the local [IJedAILambda] to deploy the scripts on
 * @property campaignStore an interface to access the campaigns metadata
 */
internal class JemaLambdaManager constructor(
    private val jedAIApiInternal: JedAIApiInternal,
    private val jedaiLambda: IJedAILambda,
    private val systemTime: SystemTime,
    private val campaignLambdaApi: CampaignLambdaApi,
    private val campaignStore: CampaignRepository,
    private val cpuStatsProvider: CpuStatsProvider,
    sharedPreferencesFactory: ISharedPreferencesFactory,
) : CampaignController, TimerListener {

    private val logger = JedAILogger.getLogger(JemaLambdaManager::class.java)

    /**
     * Sets of script keys per trigger kind; a key added twice is held once, and each handler walks
     * only its own set.
     */
    private val visitTriggers = HashSet<String>()
    private val activityTriggers = HashSet<String>()
    private val geofenceTriggers = HashSet<String>()
    private val pulseTriggers = HashSet<String>()
    /**
     * Maps an application event identifier to the script keys that want it; filled by
     * registerApplicationTrigger, and startRule only removes keys from the sets, so empty sets can
     * remain in the map.
     */
    private val applicationTriggers = HashMap<String, MutableSet<String>>()
    private val appSessionTriggers = HashSet<String>()

    /**
     * Listeners are kept as fields so the same instances are handed to registerEvents and stay
     * referenced for the manager's lifetime.
     */
    private val activityListener: JedAIEventListener = object : JedAIEventListener {
        override fun onEvent(activityEvent: JedAIEvent) = onActivityEvent(activityEvent)
    }

    private val geofenceListener: JedAIEventListener = object : JedAIEventListener {
        override fun onEvent(geofenceEvent: JedAIEvent) = onGeofenceEvent(geofenceEvent)
    }

    private val heartbeatListener: JedAIEventListener = object : JedAIEventListener {
        override fun onEvent(heartbeatEvent: JedAIEvent) = onHeartbeatEvent(heartbeatEvent)
    }

    private val visitListener: JedAIEventListener = object : JedAIEventListener {
        override fun onEvent(event: JedAIEvent) = onVisitEvent(event)
    }

    private val applicationListener = object : ApplicationEventListener {
        override fun onEvent(event: ApplicationEvent) = onApplicationEvent(event)
    }

    private val appSessionListener = object : AppSessionEventListener {
        override fun onEvent(event: AppSessionEvent) = onAppSessionEvent(event)
    }

    /**
     * Preferences hold only the last pulse timestamp, so the five-minute throttle in pulse
     * survives a restart of the process.
     */
    private val preferences = sharedPreferencesFactory.getPreferences(SPREFERENCES_NAME)

    /**
     * Registers the listeners that feed the campaign scripts with the SDK's visit, activity,
     * geofence and heartbeat events, and with application and app-session events.
     */
    fun subscribeLambdaEvents() {
        logger.fine(VisitEventRegistrationLog)
        // The two type flags are combined with a bitwise or into one mask, so a single listener
        // receives both kinds of visit event.
        jedAIApiInternal.registerEvents(
            visitListener,
            EventConfig.Builder().onEventTypes(JedAIEvent.VISIT_END_EVENT_TYPE or JedAIEvent.VISIT_UPDATE_EVENT_TYPE).build()
        )
        logger.fine(ActivityEventRegistrationLog)
        jedAIApiInternal.registerEvents(
            activityListener,
            EventConfig.Builder().onEventTypes(JedAIEvent.ACTIVITY_START_EVENT_TYPE or JedAIEvent.ACTIVITY_END_EVENT_TYPE).build()
        )
        jedAIApiInternal.registerEvents(
            geofenceListener,
            EventConfig.Builder().onEventTypes(JedAIEvent.GEOFENCE_ENTER_EVENT_TYPE or JedAIEvent.GEOFENCE_EXIT_EVENT_TYPE).build()
        )
        jedAIApiInternal.registerEvents(
            heartbeatListener,
            EventConfig.Builder().onEventTypes(JedAIEvent.HEARTBEAT_EVENT_TYPE).build()
        )
        logger.fine(EventListenerLog().toString())
        jedAIApiInternal.registerEvents(applicationListener)
        logger.fine(AppSessionListenerLog)
        jedAIApiInternal.registerEvents(appSessionListener)
    }

    companion object {
        /**
         * Stored as epoch milliseconds from systemTime; an absent value reads as 0 in pulse.
         */
        private const val LAST_TIMER_PULSE_TIMESTAMP = "JemaLastTimerPulseTimestamp"
        private const val SPREFERENCES_NAME = "JEMA"
    }

    private fun onAppSessionEvent(appSessionEvent: AppSessionEvent) {
        // return@forEach moves on to the next key rather than leaving the method, so one inactive
        // campaign does not block the others.
        appSessionTriggers.forEach { scriptName ->
            val appSessionCampaign =
                CampaignScripts.findCampaignByKey(scriptName, campaignStore)
            if (appSessionCampaign == null || !appSessionCampaign.isActiveOn(systemTime)) return@forEach
            val (sanitizedCampaignName, sanitizedScriptName) = CampaignScripts.splitScript(
                scriptName
            )
            // The label feeds the CPU stats; for a campaign key "summer_sale" it reads
            // "runAppSession for summer sale".
            val runningKey = "runAppSession for " + sanitizedCampaignName.replace('_', ' ')
            val script = sanitizedCampaignName to sanitizedScriptName
            // The payload is built again for every matching key, whereas the application handler
            // builds it once before the loop.
            val data = LambdaAppSessionEvent.create(appSessionEvent)
            invokeRule(script.first, script.second, data, runningKey)
        }
    }

    override fun onApplicationEvent(event: ApplicationEvent) {
        // An identifier with no registered keys gets an empty set, so nothing runs, but the log
        // line and the payload are still produced.
        val scripts = applicationTriggers[event.identifier] ?: emptySet()
        logger.info("about to run event[${event.identifier}] in campaign [$scripts]")
        val data = LambdaApplicationEvent.create(event)

        scripts.forEach { scriptName ->
            val applicationCampaign =
                CampaignScripts.findCampaignByKey(scriptName, campaignStore)
            if (applicationCampaign == null || !applicationCampaign.isActiveOn(systemTime)) return@forEach
            val (sanitizedCampaignName, sanitizedScriptName) = CampaignScripts.splitScript(
                scriptName
            )
            val runningKey = "runApplication for " + sanitizedCampaignName.replace('_', ' ')
            val script = sanitizedCampaignName to sanitizedScriptName
            invokeRule(script.first, script.second, data, runningKey)
        }
    }

    internal fun onGeofenceEvent(geofenceEvent: JedAIEvent) {
        // geofence place event types
        if (geofenceEvent.type == 4L ||
            geofenceEvent.type == 8L ) {
            // The cast relies on type 4 and 8 events being GeofenceEvent instances; any other
            // class here throws ClassCastException.
            val event = geofenceEvent as GeofenceEvent
            val eventSources = event.source
            // The source must split on "+" into at least three parts, yet only the first two are
            // used: for "a+b+c" the campaign is "a" and the place is "b".
            if (eventSources.split("+").size >= 3) {
                val data = LambdaGeofencePlaceEvent.create(event)
                val (campaign, placeIdentifier) = eventSources.split("+")
                val campaignIdentifier = campaignStore.parseCampaign(campaign)
                // Only an explicit false stops here; if parseCampaign returns null the safe call
                // yields null and the event goes on, unlike the other handlers, which skip null
                // campaigns.
                if (campaignIdentifier?.isActiveOn(systemTime) == false) return
                val sanitizedCampaignName =
                    CampaignScripts.getCampaignKey(campaign)
                val sanitizedPlaceIdentifier =
                    CampaignScripts.getRuleKey(placeIdentifier)
                val script = sanitizedCampaignName to sanitizedPlaceIdentifier
                val runningKey = "runGeofence for " + sanitizedCampaignName.replace('_', ' ')
                // The function name built from both sanitized parts has to be in geofenceTriggers,
                // which stopRule fills; otherwise the event is logged and dropped.
                val functionName = CampaignScripts.buildFunctionName(
                    sanitizedCampaignName,
                    sanitizedPlaceIdentifier
                )
                // this should never arrive
                if (!geofenceTriggers.contains(functionName)) {
                    logger.error { "$functionName is not found in trigger list. This shouldn't happen" }
                    return
                }

                invokeRule(script.first, script.second, data, runningKey)
            }
        }
    }

    /**
     * Removes the key from the collection for its trigger kind; for application events the key is
     * removed from every identifier's set, since the identifiers it was filed under are not
     * recorded.
     */
    override fun startRule(identifier: String, trigger: JedAIJemaModel.RuleTrigger) {
        when (trigger) {
            JedAIJemaModel.RuleTrigger.visitEvent -> visitTriggers.remove(identifier)
            JedAIJemaModel.RuleTrigger.activityEvent -> activityTriggers.remove(identifier)
            JedAIJemaModel.RuleTrigger.geofenceEvent -> geofenceTriggers.remove(identifier)
            JedAIJemaModel.RuleTrigger.pulse -> pulseTriggers.remove(identifier)
            JedAIJemaModel.RuleTrigger.applicationEvent -> applicationTriggers.values.forEach { it.remove(identifier) }
            JedAIJemaModel.RuleTrigger.appSessionEvent -> appSessionTriggers.remove(identifier)
        }
    }

    /**
     * Adds the key to the collection for its trigger kind; application keys instead go through
     * registerApplicationTrigger to be filed under each application event identifier of the
     * campaign.
     */
    override fun stopRule(identifier: String, trigger: JedAIJemaModel.RuleTrigger) {
        when (trigger) {
            JedAIJemaModel.RuleTrigger.visitEvent -> visitTriggers.add(identifier)
            JedAIJemaModel.RuleTrigger.activityEvent -> activityTriggers.add(identifier)
            JedAIJemaModel.RuleTrigger.geofenceEvent -> geofenceTriggers.add(identifier)
            JedAIJemaModel.RuleTrigger.pulse -> pulseTriggers.add(identifier)
            JedAIJemaModel.RuleTrigger.applicationEvent -> registerApplicationTrigger(identifier)
            JedAIJemaModel.RuleTrigger.appSessionEvent -> appSessionTriggers.add(identifier)
        }
    }

    internal fun onHeartbeatEvent(event: JedAIEvent) {
        // heartbeat event type
        if(event.type == 256L) {
            val heartbeatEvent = event as HeartbeatEvent
            // One payload is built and shared by every pulse key for this heartbeat.
            val data = LambdaHeartbeatEvent.create(heartbeatEvent)
            pulseTriggers.forEach { scriptName ->
                val heartbeatCampaign =
                    CampaignScripts.findCampaignByKey(scriptName, campaignStore)
                if (heartbeatCampaign == null || !heartbeatCampaign.isActiveOn(systemTime)) return@forEach
                val script = CampaignScripts.splitScript(scriptName)
                val runningKey = "runPulse for " + script.first.replace('_', ' ')
                invokeRule(script.first, script.second, data, runningKey)
            }
        }
    }

    internal fun onVisitEvent(event: JedAIEvent) {
        // visit event types
        if (event.type == 2L || event.type == 512L) {
            val visitEvent = event as VisitEvent
            // Unlike the other payloads, the visit payload also takes the clock and the database
            // API.
            val data = LambdaVisitEvent.create(visitEvent, systemTime, jedAIApiInternal.jedaiDatabaseApi)
            visitTriggers.forEach { scriptName ->
                val visitCampaign = CampaignScripts.findCampaignByKey(scriptName, campaignStore)
                if (visitCampaign == null || !visitCampaign.isActiveOn(systemTime)) return@forEach
                // Keys here are split on "." directly and must contain one: "a.b" invokes script
                // "a", function "b", and anything after a second dot is ignored.
                val script = scriptName.split(".")
                val runningKey = "runVisit for " + script[0].replace('_', ' ')
                invokeRule(script[0], script[1], data, runningKey)
            }
        }
    }

    internal fun onActivityEvent(event: JedAIEvent) {
        // activity event types
        if (event.type == 16L || event.type == 32L) {
            val activityEvent = event as ActivityEvent
            // The whole internal API is passed so the payload can be filled from it.
            val data = LambdaActivityEvent.create(activityEvent, jedAIApiInternal)
            activityTriggers.forEach { scriptName ->
                val activityCampaign =
                    CampaignScripts.findCampaignByKey(scriptName, campaignStore)
                if (activityCampaign == null || !activityCampaign.isActiveOn(systemTime)) return@forEach
                val script = CampaignScripts.splitScript(scriptName)
                val runningKey = "runActivity for " + script.first.replace('_', ' ')
                invokeRule(script.first, script.second, data, runningKey)
            }
        }
    }

    /**
     * Uses the calling thread's CPU time, not wall time, so time the engine spends waiting is not
     * counted; if invoke throws, no stats update is made.
     */
    private fun invokeRule(sanitizedScriptName: String, sanitizedFunctionName: String, data: LambdaJemaEvent?, runningKey: String) {
        val start = SystemClock.currentThreadTimeMillis()
        jedaiLambda.invoke(sanitizedScriptName, sanitizedFunctionName, data)
        val end = SystemClock.currentThreadTimeMillis()
        cpuStatsProvider.update(end - start,true, runningKey)
    }

    /**
     * Collects the application event identifiers from the campaign's rules and files the key under
     * each one; a key whose campaign is not found is not filed at all.
     */
    private fun registerApplicationTrigger(identifier: String) {
        val campaign =
            CampaignScripts.findCampaignByKey(identifier, campaignStore)
        if (campaign != null) {
            // Rules are grouped by trigger, and only the group looked up by "applicationEvent" is
            // used; rules without an application event identifier give null and are dropped.
            val mapOfTriggerRules = campaign.rules.groupBy { it.trigger }
            val applicationIds = mapOfTriggerRules.mapValues { (_, rules) -> rules.map {it.extraInfo?.applicationEvent?.identifier } }
            val ruleIds = applicationIds["applicationEvent"]?.filterNotNull() ?: emptyList()
            logger.info("about to add rules ids: $ruleIds for the trigger:[$identifier]")

            ruleIds.forEach {
                // Get-or-create then put back, so a newly created set ends up in the map; for
                // identifiers X, X and Y the key lands once in the set for X and once in the set
                // for Y.
                val existingSet = applicationTriggers[it] ?: mutableSetOf()
                existingSet.add(identifier)
                applicationTriggers[it] = existingSet
            }
        }
    }

    /**
     * Add the generated Script to be deployed locally
     * @param key The name of the Script
     * @param script The Json content of the Script
     */
    override fun addScript(key: String, script: String): Pair<Boolean, String?> {
        return jedaiLambda.addScript(key, script)
    }

    /**
     * Only when the engine reports that the script existed is the campaign API registered on the
     * engine again, and only if it is a LambdaAPIBuilder; otherwise nothing more happens.
     */
    override fun removeScript(key: String) {
        val scriptExisted = jedaiLambda.removeScript(key)
        if (scriptExisted) {
            (campaignLambdaApi as? LambdaAPIBuilder<*>)?.let { jedaiLambda.registerAPI(it, CampaignLambdaApi::class.java) }
        }
    }

    override fun cleanLambdaState(storage: String) {
        jedaiLambda.cleanLambdaState(storage)
    }

    override fun cleanLambdaLog(storage: String) {
        jedaiLambda.cleanLambdaLog(storage)
    }

    /**
     * The list is passed to the engine unchanged, as custom micro segments.
     */
    override fun loadScripts(list: ArrayList<*>) {
        jedaiLambda.setCustomMicroSegments(list)
    }

    override fun pulse() {
        // Fires when at least 300000 ms have passed since the stored time: stored 1000000 and now
        // 1200000 gives 200000 and no pulse, while now 1300000 fires; with nothing stored, 0 is
        // used, so the first call fires.
        if (systemTime.currentTimeMillis() - preferences.getLong(LAST_TIMER_PULSE_TIMESTAMP, 0) >= 5 * DateUtils.MINUTE_IN_MILLIS) {
            onHeartbeatEvent(HeartbeatEvent(systemTime.currentTimeMillis()))
            // The timestamp is written after the handlers have run, from a fresh clock read, and
            // apply stores it without waiting for the disk write.
            preferences.edit().putLong(LAST_TIMER_PULSE_TIMESTAMP, systemTime.currentTimeMillis()).apply()
        }
    }

    override val timerCallbackName: String get() = "LambdaManager"

    /**
     * Runs a campaign's activity function directly, bypassing the trigger collections and
     * invokeRule, so no CPU stats are recorded and the payload is null.
     */
    override fun triggerInteraction(activityType: ActivityRecord.JemaActivityType, campaignIdentifier: String) {
        if(campaignIdentifier.isEmpty()) return
        val campaignIdentifierString = campaignStore.parseCampaign(campaignIdentifier)
        // Campaigns that fail to parse or are not active on the current time are ignored.
        if (campaignIdentifierString == null || !campaignIdentifierString.isActiveOn(systemTime)) return
        // A campaign runs unless its tags contain "passive"; null tags count as not passive.
        if (campaignIdentifierString.tags?.contains("passive") != true) {
            // Invoking the rule in its own sanitized campaign name
            val pair = CampaignScripts.getActivityNames(activityType, campaignIdentifier)
            jedaiLambda.invoke(pair.first, pair.second, null)
        }
    }
}
