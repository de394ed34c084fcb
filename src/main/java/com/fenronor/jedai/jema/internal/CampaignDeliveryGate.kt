/*
 * Decides whether a campaign may be delivered, and records user interactions with campaigns.
 * isRuleEnabled runs its checks in a fixed order and returns false at the first one that fails:
 * the minimal interval since the last recorded activity, the campaign's total quota, the
 * notification quota, and, for best-moment campaigns, a reset time since the last best-moment
 * trigger. matchesInteraction builds an ActivityRecord whose extra state is a JSON object of
 * interpolated notification fields, then passes it to the quota store. A Triggered event for a
 * best-moment campaign also saves a timestamp under a preference key, and the last check of
 * isRuleEnabled reads that same key.
 */
package com.fenronor.jedai.jema.internal

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.models.Notification
import com.fenronor.jedai.jema.campaign.models.NotificationQuota
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.lambda.IJedAILambda

import java.util.Date
import java.util.HashMap
import java.util.TimeZone

import org.json.JSONObject

internal class CampaignDeliveryGate(
    private val jemaActivityDao: QuotaStore,
    internal val systemTime: SystemTime,
    private val campaignStore: CampaignRepository,
    private val jedaiLambda: IJedAILambda,
    private val manifestManager: CampaignStore,
    sharedPreferencesFactory: ISharedPreferencesFactory
) : InteractionFilter {

    private val logger: JedAILogger =
        JedAILogger.getLogger("com.fenronor.jedai.jema.events.datastore.JemaEventDataStoreImpl")

    private val sharedPreferences: SharedPreferences =
        sharedPreferencesFactory.getPreferences("JEMA")

    override fun isRuleEnabled(campaignId: String): Boolean {
        val notificationQuota: List<NotificationQuota> = manifestManager.notificationQuotas
        // An identifier that does not parse to a campaign is never deliverable.
        val campiagn = campaignStore.parseCampaign(campaignId) ?: return false

        logger.info { "checkCampaignDeliverability: for campaign ${campiagn.identifier}" }

        val minimalIntervalMillies = campiagn.quotas?.minimalIntervalMillis
        val quotaState = jemaActivityDao.getQuotaState(campiagn.identifier)
        // This is null when no quota state exists for the campaign, and then the interval check
        // passes.
        val previousEventTime = quotaState?.let { Date(it.timestampMillis).time }

        // Without a minimal interval or a previous activity the campaign is not held back
        val notEarlyForBestMoment =
            if (minimalIntervalMillies != null && previousEventTime != null)
                // With an interval of 60000, a previous event at 1000 and a current time of 50000,
                // elapsed is 49000, which is below 60000, so the campaign is rejected.
                systemTime.currentTimeMillis() - previousEventTime >= minimalIntervalMillies
            else null ?: true

        logger.info {
            "campaign ${campiagn.identifier} minimal interval check: $notEarlyForBestMoment"
        }

        if (!notEarlyForBestMoment) {
            return false
        }

        // A negative limit switches this check off. With a limit of 3, a returned count of 3
        // blocks the campaign.
        campiagn.quotas?.totalQuota?.toInt()?.let { limit ->
            if (limit >= 0) {
                val used = jemaActivityDao.getQuotaLastReset(campiagn.identifier)
                logger.info {
                    "campaign ${campiagn.identifier} quota $limit used $used"
                }

                if (used >= limit) {
                    return false
                }
            }
        }

        // A quota scoped to this campaign wins; otherwise the quota with an empty scope applies
        val notificationRate: Boolean = when {
            notificationQuota.isNotEmpty() -> {
                // The first quota whose scope contains the identifier is checked against its own
                // scope. If none matches, the quota with an empty scope is checked with a null
                // scope. If neither exists, this check passes.
                notificationQuota.find { it.scope.contains(campiagn.identifier) }
                    ?.let { nQuota ->
                        logger.info { "Campaign ${campiagn.identifier} has quotas" }
                        checkNotificationQuota(nQuota.scope, nQuota)
                    } ?: run {
                    logger.info { "No notification quotas found for campaign ${campiagn.identifier}" }
                    notificationQuota.find { it.scope.isEmpty() }
                        ?.let { checkNotificationQuota(null, it) }
                        ?: true
                }
            }

            else -> {
                logger.info { "No notification quotas found for campaign ${campiagn.identifier}" }
                true
            }
        }

        if (!notificationRate) {
            return false
        }

        val bestMomentMinimalResetTime: Boolean = when {
            !campiagn.hasBestMoment() -> true
            else -> {
                logger.info { "Checking best moment campaign minimal reset time" }
                val elapsed =
                    systemTime.currentTimeMillis() -
                            sharedPreferences.getLong(BEST_MOMENT_CAMPAIGN_TRIGGERED_KEY, 0L)

                val minimalResetTime = manifestManager.quotaResetTime

                (elapsed >= minimalResetTime).also {
                    if (it) {
                        logger.info {
                            "best moment campaign ${campiagn.identifier} eligible, elapsed $elapsed"
                        }
                    } else {
                        logger.info {
                            "best moment campaign ${campiagn.identifier} not triggered, min ${minimalResetTime} elapsed $elapsed"
                        }
                    }
                }
            }
        }

        return bestMomentMinimalResetTime
    }

    /**
     * Returns false outright when the daily quota is negative. Otherwise it counts the recorded
     * usage in each interval produced from the quota and fails on the first interval that is full.
     * An empty interval list passes.
     */
    fun checkNotificationQuota(
        campiagnId: Set<String>?,
        it: NotificationQuota
    ): Boolean {
        if (it.dailyQuota != null && it.dailyQuota!!.toInt() < 0) {
            return false
        }
        val intervals = it.toInterval(systemTime)

        for (interval in intervals) {
            val count = jemaActivityDao.countQuotaUsage(campiagnId, interval)

            logger.fine { "executeNotificationQuotaQuery Check notification limit for ${interval.quota}, count: $count" }

            // With an interval quota of 5, a count of 5 already rejects the campaign.
            if (count >= interval.quota) {
                logger.fine { "executeNotificationQuotaQuery, NotificationQuota invalid!, cancel notification" }
                return false
            }
        }

        return true
    }

    override fun matchesInteraction(
        interactionEvent: JemaUserInteractionEvent,
        jemaActivityType: ActivityRecord.JemaActivityType,
    ): Boolean {
        val campaignId = interactionEvent.campaignIdentifier

        // The record is created even when the campaign does not parse, and is still stored below
        // with only the type-independent fields set by its constructor.
        val activityRecord = ActivityRecord(systemTime.currentTimezoneOffset)

        campaignStore.parseCampaign(interactionEvent.campaignIdentifier)?.let { campaign ->
            val resolvedCampaignData = HashMap<String, String>()
            // Only the notification fields are gathered here. The interstitial flag is "true" only
            // when the image key is present in the user object.
            campaign.notification?.let { n: Notification ->
                val messageMap: Map<String, String?> = mapOf(
                    "m" to n.message,
                    "t" to n.title,
                    "a" to n.userObject?.get("action"),
                    "d" to n.userObject?.get("custom_data"),
                    "i" to if (n.userObject?.get("interstitial_view.image") != null) "true" else null,
                    "cv" to if (interactionEvent is JemaUserInteractionEvent.ConversionEvent) {
                        // An Int value of 3 becomes "3.0". A null or non-numeric value becomes an
                        // empty string.
                        interactionEvent.userObject?.get("ConversionValue")
                            .let { conversionValue ->
                                when (conversionValue) {
                                    is Int -> conversionValue.toDouble()
                                    is Double -> conversionValue
                                    else -> null
                                }
                            }?.toString() ?: ""
                    } else ""
                )

                // Null or empty values are skipped before interpolation. When interpolation
                // returns null, that key is left out of the JSON.
                val nonEmptyMessageMap: List<String?> =
                    messageMap.map { entry ->
                        if (entry.value.isNullOrEmpty()) {
                            return@map null
                        }
                        val value = CampaignScripts.interpolate(
                            campaignId,
                            entry.value!!,
                            jedaiLambda
                        )
                        if (value != null) resolvedCampaignData[entry.key] = value
                        value
                    }
            }

            val currentTime = Date(systemTime.currentTimeMillis())

            // With no notification, this produces an empty JSON object.
            val jsonMessage = JSONObject(resolvedCampaignData as Map<*, *>).toString()

            activityRecord.apply {
                this.type = jemaActivityType
                this.campaignIdentifier = campaignId
                this.timestampMillis = currentTime.time
                // This replaces the constructor's offset with the default time zone's offset at
                // this instant. For example, with an offset of 3600000 the local time is one hour
                // ahead of the UTC timestamp.
                this.timezoneOffset = TimeZone.getDefault().getOffset(currentTime.time)
                this.localTimeMillis = currentTime.time + timezoneOffset
                this.extraState = jsonMessage
            }

            // This timestamp is what the best-moment reset check in isRuleEnabled measures
            // against.
            if (jemaActivityType == ActivityRecord.JemaActivityType.Triggered && campaign.hasBestMoment()) {
                logger.info { "Saving best moment campaign triggered timestamp " }
                sharedPreferences.edit {
                    putLong(
                        BEST_MOMENT_CAMPAIGN_TRIGGERED_KEY,
                        systemTime.currentTimeMillis()
                    )
                }
            }
        }

        // The interaction counts as recorded only when the store returns a positive value.
        val success = jemaActivityDao.getQuotaLimit(activityRecord) > 0

        if (!success)
            logger.error {
                "Failed to record Activity ${jemaActivityType.name} for campaign ${campaignId}"
            }

        return success
    }

    companion object {
        const val BEST_MOMENT_CAMPAIGN_TRIGGERED_KEY = "lastBestMomentTrigger"
    }
}
