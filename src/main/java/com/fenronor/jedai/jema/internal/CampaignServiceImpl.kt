/*
 * Keeps the locally stored campaigns aligned with a remotely loaded manifest and activates, loads
 * or drops them. runSync checks a stored next-sync timestamp and the API key, then starts
 * syncTask. The task's work loads the manifest and syncs artifacts. On the main dispatcher it then
 * removes campaigns that are missing from the manifest and activates the updated and pending ones.
 * Activation filters by user percentile and by platform features, passes detector configs and
 * metrics to the API, loads scripts, and drops and reports each failure. start must run before any
 * sync because it calls syncTask.init with the work object.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.service.JedAITask
import com.fenronor.jedai.core.service.JedAITaskWork
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.models.Campaign
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.GeofenceProviderModel
import com.fenronor.jedai.jema.PrerModel
import com.fenronor.jedai.jema.RuleExtraInfoModel
import com.fenronor.jedai.jema.RulePrerequisitesModel
import com.fenronor.jedai.jema.RulesModel
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign
import com.fenronor.jedai.jema.models.JedAIJemaModel.RuleTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Keeps the local campaigns in sync with the remote manifest and activates or drops them.
 */
@Suppress("ComplexMethod", "LongMethod", "LongParameterList")
internal class CampaignServiceImpl(
        private val backgroundHandlerDispatcher: HandlerDispatcher,
        private val mainHandlerDispatcher: HandlerDispatcher,
        private val manifestManager: CampaignStore,
        private val artifactsManager: ArtifactsManager,
        private val manifestStore: CampaignPreferences,
        private val campaignStore: CampaignRepository,
        private val lambdaFacade: CampaignController,
        private val reportFacade: EventLogStore,
        private val systemTime: SystemTime,
        sharedPreferencesFactory: ISharedPreferencesFactory,
        private val jedAIApiInternal: JedAIApiInternal,
        private val jemaActivityDao: QuotaStore,
        private val jemaFeatureSet: CapabilityFilter,
        private val syncTask: JedAITask,
) : CampaignService {
    private val logger = JedAILogger.getLogger(CampaignServiceImpl::class.java)
    /**
     * A separate "Integration" logger gets the schedule messages and the script load errors.
     */
    private val integrationLogger = JedAILogger.getLogger("Integration")
    /**
     * These ids are merged into each sync's activation set and are removed when their campaign
     * leaves the manifest; both happen inside the main-dispatcher block.
     */
    private val pendingIds = HashSet<String>()
    private val preferences = sharedPreferencesFactory.getPreferences("CampaignManager")
    /**
     * One work object is reused for every run, so each runSync call overwrites its enforceSync
     * flag before starting the task.
     */
    private val syncWork = CampaignSyncTask()

    /**
     * setEnabled and updateState both forward to runSync; passing true skips the interval check.
     */
    override fun setEnabled(enable: Boolean) {
        runSync(enable)
    }

    override fun updateState(enforce: Boolean) {
        runSync(enforce)
    }

    private fun runSync(enforceSync: Boolean) {
        // A missing timestamp reads as 0, so the first non-enforced call always passes the check.
        // Clearing it in stop has the same effect.
        if (!enforceSync) {
            val syncTimestamp = preferences.getLong("CampaignSyncTimestamp", 0)
            val currentTimeMillis = systemTime.currentTimeMillis()
            logger.fine(SyncIntervalMessage(this))
            // Example: if the stored next sync is 1,000,000 and now is 999,000, the sync is
            // skipped.
            if (currentTimeMillis < syncTimestamp) {
                logger.fine(SkipSyncMessage(currentTimeMillis, syncTimestamp, this))
                logger.fine { "No need to sync" }
                return
            }
        }
        // This is true both for a null key (null != false) and for an empty key, so either one
        // stops the sync.
        if (JedAI.getApiKey()?.isEmpty() != false) {
            logger.fine { "No need to sync" }
            return
        }

        logger.fine { "About to start campaign sync process on a background thread" }
        // This must be set before start so that the coroutine in doWork reads the flag for this
        // call.
        syncWork.enforceSync = enforceSync
        syncTask.start()
    }

    /**
     * Stores now + delay as the next allowed sync and now as the last sync. Example: delay
     * 3,600,000 at time T gives a next sync of T + 3,600,000, so runSync skips non-enforced calls
     * until then.
     */
    private fun scheduleNextSync(delayMillis: Long) {
        preferences.edit().putLong("CampaignSyncTimestamp", systemTime.currentTimeMillis() + delayMillis)
                .apply()
        preferences.edit().putLong("LastCampaignSyncTimestamp", systemTime.currentTimeMillis())
                .apply()
        val formatter = SimpleDateFormat("MM.dd - HH:mm", Locale.ENGLISH)
        // The time is read back from preferences rather than recomputed, so the log shows the
        // stored value.
        val nextManifestFetchTime = formatter.format(Date(preferences.getLong("CampaignSyncTimestamp", 0)))
        logger.fine { "Next campaigns manifest fetch time scheduled to $nextManifestFetchTime" }
        integrationLogger.fine { "Next campaigns manifest fetch time scheduled to $nextManifestFetchTime" }
    }

    /**
     * For each id whose campaign parses, builds the detector configs of its rules that have data
     * sources, removes them from the API and calls startRule for each such rule. Storage, lambda
     * state, log and script are cleared for every id.
     */
    private fun dropCampaigns(ids: Set<String>) {
        logger.fine { "About to drop campaigns ids: [${ids.joinToString(", ")}]" }
        ids.forEach { id ->
            campaignStore.parseCampaign(id)?.let { compo ->
                val detectorConfigs = mutableListOf<BasePlaceDetectorConfig>()
                compo.rules.forEach {
                    // Rules without prerequisites or data sources add no configs and get no
                    // startRule call.
                    if (it.prerequisites == null || it.prerequisites?.dataSources == null) {
                        return@forEach
                    }
                    // Uses the same factory and arguments as activateCampaigns, so the configs it
                    // removes are built the same way as the ones that were added.
                    detectorConfigs.addAll(PlaceDetectorConfigFactory.createPlaceDetectorConfigs(
                            campaignIdentifier = compo.identifier,
                            ruleIdentifier = it.identifier,
                            movementsStorageEnabled = it.tags?.contains("persisted") == true,
                            providers = it.prerequisites?.dataSources!!,
                            assets = compo.assets ?: emptyList(),
                            basePathFolder = campaignStore.readCampaignJson(compo.identifier)
                    ))
                    lambdaFacade.startRule(compo.identifier, RuleTrigger.valueOf(it.trigger))
                }
                if (detectorConfigs.isNotEmpty()) {
                    jedAIApiInternal.removePlaceDetectorConfigs(detectorConfigs, true)
                }
            }
            // This runs even when parseCampaign returned null, so unparseable ids are still
            // cleared from storage and the controller.
            campaignStore.removeCampaign(id)
            lambdaFacade.cleanLambdaState(id)
            lambdaFacade.cleanLambdaLog(id)
            lambdaFacade.removeScript(id)
        }
    }

    /**
     * Keyed by stored name; names that fail to parse are left out of the map.
     */
    override fun getStateMap(): HashMap<String, Campaign> {
        val all = hashMapOf<String, Campaign>()
        campaignStore.storedNames().forEach { compId ->
            campaignStore.parseCampaign(compId)?.let {
                all[compId] = it
            }
        }
        return all
    }

    override fun getCampaigns(): List<ManifestCampaign> {
        // With no stored manifest state, this returns an empty list.
        return manifestStore.getCampaignState()?.campaigns ?: emptyList()
    }

    /**
     * Builds each rule's function name from the campaign key and rule key, then calls stopRule
     * with the rule's trigger.
     */
    private fun registerTriggers(campaign: Campaign) {
        val campaignKey = CampaignScripts.getCampaignKey(campaign.identifier)

        // Rules with null tags pass this filter; only rules tagged "passive" are excluded.
        campaign.rules
                .filter { it.tags?.contains("passive") != true }
                .forEach { rule ->
                    val ruleKey = CampaignScripts.getRuleKey(rule.identifier)
                    val functionName = CampaignScripts.buildFunctionName(campaignKey, ruleKey)
                    lambdaFacade.stopRule(functionName, RuleTrigger.valueOf(rule.trigger))
                }
    }

    /**
     * The supported set is the metric keys plus the platform keys for the API capabilities, plus
     * "dataCollection:PageVisit". Only features starting with "platform:" decide the result.
     * Campaigns with a null featuresSet pass, and ids that fail to parse get no entry.
     */
    private fun findUnsupportedCampaigns(ids: Set<String>): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        val jedAICapabilities = jemaFeatureSet.api.jedAICapabilities.toSet()
        val supportedMetrics = CapabilityFilter.metricKeysFor(jedAICapabilities)
        val supportedFeatures = setOf("dataCollection:PageVisit") + CapabilityFilter.platformKeysFor(jedAICapabilities)
        val supportedCapabilities = (supportedMetrics + supportedFeatures)

        val campaigns = ids.mapNotNull { campaignStore.parseCampaign(it) }
        // a campaign is unsupported when it requires a platform feature that is not available
        val unsupportedCampaigns = campaigns.filter {
            val features = it.featuresSet ?: return@filter false
            val platformFeatures = features.filter { feature -> feature.startsWith("platform:") }.toSet()
            platformFeatures.any { f -> !supportedCapabilities.contains(f) }
        }

        unsupportedCampaigns.forEach {
            // The reason lists every feature outside the supported set, not just the platform
            // ones. Example: features {platform:X, metric:Y} with neither supported lists both.
            map.put(it.identifier, "Campaign Unsupported Features: ${it.featuresSet?.subtract(supportedCapabilities).toString()}}")
        }

        return map
    }

    /**
     * The order matters. The percentile test runs on all ids, the feature check runs only on the
     * survivors, and configs, metrics and scripts come only from campaigns that passed both.
     */
    private fun activateCampaigns(ids: Set<String>) {
        val idString = ids.joinToString(",")
        logger.info { "About to activate the following campaigns: $idString" }
        val percentileFiltered = filterByPercentile(ids)
        // Percentile failures are excluded here, so the three reason maps merged later have
        // disjoint keys.
        val featureFilteredCampaigns = findUnsupportedCampaigns(ids - percentileFiltered.keys)
        val campaignsToLoad = ids - percentileFiltered.keys - featureFilteredCampaigns.keys
        val placeDetectorConfigs = mutableListOf<BasePlaceDetectorConfig>()

        val metrics = arrayListOf<String>()
        // An id that fails to parse only logs a warning here; loadScripts later records a reason
        // for it.
        campaignsToLoad.forEach { id ->
            campaignStore.parseCampaign(id)?.let { comp ->
                comp.rules.forEach {
                    if (it.prerequisites == null || it.prerequisites?.dataSources == null) {
                        return@forEach
                    }

                    val detectorConfigs = PlaceDetectorConfigFactory.createPlaceDetectorConfigs(
                            campaignIdentifier = comp.identifier,
                            ruleIdentifier = it.identifier,
                            movementsStorageEnabled = it.tags?.contains("persisted") == true,
                            providers = it.prerequisites?.dataSources!!,
                            assets = comp.assets ?: emptyList(),
                            basePathFolder = campaignStore.readCampaignJson(comp.identifier)
                    )

                    placeDetectorConfigs.addAll(detectorConfigs)
                }
                // Campaign-level metrics are appended as they are, so the list can repeat a name
                // across campaigns.
                metrics.addAll(comp.prerequisites?.metrics ?: emptyList())
            } ?: logger.warning(MissingCampaignLog(id))
        }

        lambdaFacade.loadScripts(metrics)

        val activeMicrosegments = metrics.mapNotNull { Stats.Type.getByName(it) }
        // metrics that are not known stats types are registered as custom metrics
        val customMicrosegments = activeMicrosegments.map { it.value }
        // List minus removes every occurrence of a matching value. Example: metrics [a, b, a],
        // where a resolves to a type whose value is a, gives custom metrics [b].
        val nonIntersectingMicrosegments = metrics - customMicrosegments.toSet()
        // This is called even when the list is empty, which resets the custom metrics to none.
        jedAIApiInternal.setCustomMetrics(nonIntersectingMicrosegments)
        if (activeMicrosegments.isNotEmpty()) {
            logger.fine(MicrosegmentsLog(activeMicrosegments))
            jedAIApiInternal.configureActiveMicrosegmentsConsumer1(activeMicrosegments)
        }
        if (placeDetectorConfigs.isNotEmpty()) {
            logger.fine(GeofencesLog(placeDetectorConfigs))
            // Configs are added before the scripts load; campaigns whose scripts then fail have
            // their configs removed again by dropCampaigns.
            jedAIApiInternal.addPlaceDetectorConfigs(placeDetectorConfigs)
        }

        val loadFailedMap = loadScripts(campaignsToLoad)
        // All three failure kinds are dropped together, and each id keeps the single reason from
        // the map it came from.
        val idsToRemove = percentileFiltered + featureFilteredCampaigns + loadFailedMap
        dropCampaigns(idsToRemove.keys)
        val failedIds = idsToRemove.keys
        logger.info { "The following campaigns are failed to activate: ${failedIds.joinToString(",")}" }

        // Each failed id is reported with its reason, and then again without a value. Percentile
        // failures get one more plain event, so they are reported three times in all.
        idsToRemove.forEach {
            reportFacade.logEventWithValue(it.key, it.value)
        }
        percentileFiltered.keys.forEach {
            reportFacade.logEvent(it)
        }
        failedIds.forEach {
            reportFacade.logEvent(it)
        }
    }

    /**
     * Returns the same capability set that findUnsupportedCampaigns checks against, in set
     * iteration order.
     */
    override fun getCampaignIds(): List<String> {
        val jedAICapabilities = jemaFeatureSet.api.jedAICapabilities.toSet()
        val supportedMetrics = CapabilityFilter.metricKeysFor(jedAICapabilities)
        val supportedFeatures = setOf("dataCollection:PageVisit") + CapabilityFilter.platformKeysFor(jedAICapabilities)
        return (supportedMetrics + supportedFeatures).toList()
    }

    override fun getCountersFor(campaignId: String): Map<String, Int> {
        // This is delegated to the quota store; the other campaign-id accessor below works the
        // same way.
        return jemaActivityDao.getQuotaCounts(campaignId)
    }

    override fun getLastRunTime(campaignIdentifier: String): Long {
        return jemaActivityDao.getQuotaLastReset(campaignIdentifier)
    }

    private fun filterByPercentile(ids: Set<String>): HashMap<String, String> {
        // The report tag argument is passed through as it stands.
        val userPercentage = jedAIApiInternal.getReportPercentage(jedAIApiInternal.getReportIDCreator().getReportTag("8"))
        logger.info(UserPercentageMessage(userPercentage))

        val unSuitedCampaigns = mutableListOf<String>()

        ids.forEach { id ->
            val percentageRange = campaignStore.parseCampaign(id)?.distribution
            logger.info(UnDistributedCampaignsMessage(id, percentageRange))

            var unsuitedCampaign = false
            // Only the first distribution entry is used, and only when its list holds exactly two
            // bounds. Bounds are inclusive. Example: with [10, 40], a percentage of 45 is unsuited
            // and 40 is kept. With no distribution or another size, the campaign is kept.
            percentageRange?.entries?.firstOrNull()?.let {
                if (it.value.size == 2) {
                    unsuitedCampaign = userPercentage < it.value.first() || userPercentage > it.value[1]
                }
                logger.info { "Campaign $id unsuited for this user: $unsuitedCampaign" }
            }

            if (unsuitedCampaign) {
                unSuitedCampaigns.add(id)
            }
        }

        val failedIdsMap = hashMapOf<String, String>()

        // Each unsuited campaign is parsed again to put its range into the reason message.
        unSuitedCampaigns.forEach {
            val percentileRange = campaignStore.parseCampaign(it)?.distribution?.entries?.first()?.value
            val lowerPercentage = percentileRange?.first()
            val higherPercentage = campaignStore.parseCampaign(it)?.distribution?.entries?.first()?.value?.get(1)
            val message = "Failed in percentile test, pct: $userPercentage, range: [$lowerPercentage : $higherPercentage]"
            logger.info(message)
            failedIdsMap[it] = message
        }
        return failedIdsMap
    }

    /**
     * Returns the failure reason for each id. Campaigns tagged "passive" are skipped without an
     * entry and without a script.
     */
    private fun loadScripts(ids: Set<String>): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        ids.forEach {
            val camp = campaignStore.parseCampaign(it)

            if (camp == null) {
                logger.warning { "Could not load campaign for id $it" }
                map[it] = "Parsing Campaign object raised an exception during initializeCampaigns"
                return@forEach
            }
            if (camp.tags?.contains("passive") == true) {
                return@forEach
            }
            val scriptContent = campaignStore.recordToJson(camp)
            // Through this flag, each non-passive campaign ends up either loaded or with exactly
            // one reason.
            var handled = false
            if (scriptContent != null) {
                try {
                    val isAdded = lambdaFacade.addScript(camp.identifier, scriptContent)
                    // addScript returns a pair of success flag and error text. On success,
                    // registerTriggers runs for the campaign.
                    if (isAdded.first) {
                        registerTriggers(camp)
                        handled = true
                    } else {
                        // A failure with a null error is left unhandled, so it falls through to
                        // the missing-script reason below.
                        isAdded.second?.let { error ->
                            map[camp.identifier] = error
                            integrationLogger.error { "Failed to load campaign script. ($error)" }
                            handled = true
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    val message = "Parsing Campaign object failed. (${e.message})."
                    integrationLogger.error { message }
                    map[camp.identifier] = message
                    handled = true
                }
            }
            if (!handled) {
                map[camp.identifier] = "Failed to load campaign script. (Missing script.js)"
            }
        }
        return map
    }

    override fun start() {
        logger.info { "Starting Jema campaign manager" }
        val onPhone = JedAIApiWrapperThreadSafe.hasForegroundNotification()
        // The task is given the work object, the foreground-notification flag and 300,000 ms (five
        // minutes).
        syncTask.init(syncWork, onPhone, TimeUnit.MINUTES.toMillis(5), null)
        // Before activation, lambda state, log and script are cleared for every id from
        // campaignIds(), so stored campaigns are loaded again from scratch.
        campaignStore.campaignIds().forEach { id ->
            logger.fine { "Removing stale campaign $id" }
            lambdaFacade.cleanLambdaState(id)
            lambdaFacade.cleanLambdaLog(id)
            lambdaFacade.removeScript(id)
        }
        activateCampaigns(campaignStore.storedNames())
        // A non-enforced sync runs afterwards and only goes ahead if the stored next-sync time has
        // passed.
        runSync(false)
    }

    override fun stop(clearState: Boolean) {
        syncTask.stop()
        if (clearState) {
            campaignStore.clearAll()
            // Removing the timestamp lets the next non-enforced runSync go ahead at once.
            preferences.edit().remove("CampaignSyncTimestamp").apply()
        }
    }

    /**
     * doWork launches a coroutine on the background dispatcher and returns without waiting. Each
     * of the coroutine's three normal exits calls syncTask.stop().
     */
    inner class CampaignSyncTask : JedAITaskWork {
        var enforceSync = false

        override fun doWork() {
            CoroutineScope(backgroundHandlerDispatcher.immediate).launch {
                val manifestLoad = manifestManager.loadCampaign(enforceSync)
                // When the manifest is not available, the next sync is set one full interval ahead
                // and nothing local changes.
                if (manifestLoad.status == ArtifactDownloadStatus.NOT_AVAILABLE) {
                    scheduleDefaultSync(this@CampaignServiceImpl)
                    syncTask.stop()
                    return@launch
                }
                val remoteManifest = manifestLoad.manifest
                // On error, no new time is scheduled, so the earlier stored timestamp still
                // decides when a non-enforced sync may run again.
                if (manifestLoad.status == ArtifactDownloadStatus.ERROR || remoteManifest == null) {
                    logger.error { "Jema Campaigns Sync: failed to download / load manifest, cancel." }
                    syncTask.stop()
                    return@launch
                }
                // Artifacts are force-synced when the manifest changed or when the sync was
                // enforced.
                val result: ArtifactsManager.ArtifactsManagerResult = artifactsManager.syncArtifacts(remoteManifest,
                                                                        (manifestLoad.status == ArtifactDownloadStatus.CHANGED) || enforceSync)
                // Artifacts that failed to sync are only reported here; their campaigns are not
                // dropped in this step.
                result.failed.forEach {
                    reportFacade.logEventWithValue(it.key, it.value)
                }

                // Storage changes and activation run on the main dispatcher; the code then goes
                // back to the background dispatcher for scheduling.
                withContext(mainHandlerDispatcher.immediate) {
                    // Campaigns no longer in the manifest are removed.
                    val manifestIds = remoteManifest.campaigns.map { it.identifier }.toSet()
                    (campaignStore.storedNames() - manifestIds).forEach { removedId ->
                        campaignStore.removeCampaign(removedId)
                        // The removal steps match dropCampaigns' cleanup, but no detector configs
                        // are removed here.
                        lambdaFacade.removeScript(removedId)
                        lambdaFacade.cleanLambdaState(removedId)
                        lambdaFacade.cleanLambdaLog(removedId)
                        pendingIds.remove(removedId)
                    }

                    // Pending ids are retried along with the updated campaigns. toSet removes
                    // duplicates.
                    val campaigns = result.updated + pendingIds
                    activateCampaigns(campaigns.toSet())
                }

                logger.info { "Jema Campaigns Sync: done." }
                // An enforced sync schedules a jittered delay; otherwise the full interval is
                // used. Example: with a 60-minute interval, the jittered delay falls between 18
                // and 78 minutes.
                if (enforceSync) {
                    scheduleNextSync(scheduleJitteredSync(this@CampaignServiceImpl))
                    logger.info { "Jema Campaigns Sync: enforce sync, set next sync with shift." }
                } else {
                    scheduleDefaultSync(this@CampaignServiceImpl)
                }
                syncTask.stop()
            }
        }

        override fun getName() = "Jema Campaigns Sync"
    }

    /**
     * The API returns the interval in minutes, and it is converted to milliseconds; for example,
     * 60 becomes 3,600,000.
     */
    internal fun getSyncIntervalMillis(): Long = getSyncIntervalMillis(this)

    /**
     * The stored campaigns as the debug screens show them, keyed by identifier; the manifest's
     * date and version are left for the caller, which has the manifest.
     */
    override fun getMergedCampaigns(): Map<String, CampaignModel> =
        getStateMap().mapValues { (id, campaign) ->
            CampaignModel(
                identifier = campaign.identifier,
                title = campaign.title,
                startDate = campaign.startDate,
                endDate = campaign.endDate,
                rules = campaign.rules.map { rule ->
                    RulesModel(
                        identifier = rule.identifier,
                        trigger = rule.trigger,
                        prerequisites = rule.prerequisites?.dataSources?.let { dataSources ->
                            RulePrerequisitesModel(dataSources.map { GeofenceProviderModel(it.identifier, it.type, it.typesFilter) })
                        },
                        extraInfo = rule.extraInfo?.applicationEvent?.let { RuleExtraInfoModel(it.identifier, it.parameters) }
                    )
                },
                modificationDate = "",
                version = 0,
                prer = PrerModel(campaign.prerequisites?.metrics),
                triggeredCount = jemaActivityDao.getQuotaLastReset(id),
                assets = campaign.assets,
                notification = campaign.notification,
                quotas = campaign.quotas
            )
        }

    /**
     * These helpers take the instance explicitly and read the interval from its API each time they
     * are called.
     */
    companion object {
        private fun getSyncIntervalMillis(campaignManager: CampaignServiceImpl) =
                TimeUnit.MINUTES.toMillis(
                        campaignManager
                                .jedAIApiInternal
                                .getCampaignsSyncInterval())

        // random delay between 30% and 130% of the sync interval
        private fun scheduleJitteredSync(campaignManager: CampaignServiceImpl) =
                (Random.nextDouble(0.3, 1.3) * getSyncIntervalMillis(
                        campaignManager)).toLong()

        /**
         * The next sync is set exactly one interval from now.
         */
        private fun scheduleDefaultSync(campaignManager: CampaignServiceImpl) =
                campaignManager.scheduleNextSync(getSyncIntervalMillis(campaignManager))
    }
}
