/*
 * Registers a campaign-triggered handler with FenronorApi that turns each campaign's custom data
 * into one action, chosen by the first key found in the order CampaignTarget, UpdateCMS,
 * TriggerDataEnrichment. The actions are a push-delivered model, a free-coffee flag, a
 * micro-moment callback, a CMS update or a data-enrichment subscription. The enrichment path
 * installs a snapshot handler that feeds onStaticData and then requests the report. Most steps
 * also record an event through FenronorLogger.
 */
package com.altevik.android.data.fenronor

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.ui.JedaiUI
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.domain.model.fenronor.PushDeliveredModel
import com.altevik.android.domain.util.FenronorUtil
import org.json.JSONObject

/**
 * Routes campaign custom data from FenronorApi to the callbacks handed to onFenronorListenerCampaign.
 */
internal class FenronorCallbacks(
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val fenronorLogger: FenronorLogger,
    private val pushDeliveredBeanMapper: PushDeliveredBeanMapper,
    private val fenronorManager: FenronorManager
) : FenronorUtil {
    private fun setReportSnapshotHandler(onStaticData: (List<FenronorReportItem>) -> Unit) {
        FenronorApi.setReportSnapshotHandler { snapshot ->
            logFenronor("ReportSnapshot - $snapshot", Source.FENRONOR)
            val items = parseReportItems(snapshot)
            logFenronor("onDataRich - $items", Source.FENRONOR)
            fenronorLogger.event("report_snapshot", Pair("items", items.toString()))
            onStaticData.invoke(items)
        }
    }

    /**
     * Only asks for the report: the success callback receives Unit and no report data, so snapshot
     * items reach the app through the handler installed by setReportSnapshotHandler.
     */
    private fun subscribeDataEnrichment() {
        FenronorApi.requestMicrosegmentsSnapshotReport(
            { error: Error ->
                logFenronor("Error request micro segments snapshot report: $error", Source.FENRONOR)
                fenronorLogger.event("micro_segments_report_fail")
            },
            { _: Unit ->
                logFenronor("Success request micro segments snapshot report", Source.FENRONOR)
                fenronorLogger.event("micro_segments_report_success")
            }
        )
    }

    override fun onFenronorListenerCampaign(
        onUpdateCms: () -> Unit,
        onMicroMoment: (String, String?, Int?) -> Unit,
        onStaticData: (List<FenronorReportItem>) -> Unit,
        onPushDelivered: (PushDeliveredModel) -> Unit
    ) {
        logFenronor("Fenronor Campaign: - set listener", Source.FENRONOR)
        FenronorApi.setCampaignTriggeredHandler { action, userObject ->
            logFenronor("CampaignTriggered: action - $action", Source.FENRONOR)
            logFenronor("CampaignTriggered: $userObject", Source.FENRONOR)
            fenronorLogger.event("campaign_trigger", Pair("user_object", userObject.toString()))
            // When no payload can be built or it carries no custom data, the trigger ends after
            // the campaign_trigger event and no callback runs.
            JedaiUI.eventToNotificationPayload(userObject)?.customData?.let { customData ->
                logFenronor("customData - $customData", Source.FENRONOR)
                // Everything below runs inside this try, including the caller's callbacks. An
                // exception from parsing or from a callback is logged as parse_data_fail, and the
                // remaining steps for this trigger are skipped.
                try {
                    when {
                        customData.has("CampaignTarget") -> {
                            logFenronor("has - CampaignTarget", Source.FENRONOR)
                            // Reparses the raw custom data as JSON; getString throws a
                            // JSONException when the key is absent, which ends in the catch below.
                            val target = JSONObject(customData).getString("CampaignTarget")
                            if (isPush(target)) {
                                val pushDelivered = getPushDelivered(
                                    userObject,
                                    customData = customData,
                                    campaign = target
                                )
                                logFenronor("this is push", Source.FENRONOR)
                                logFenronor("send event - $pushDelivered", Source.FENRONOR)
                                fenronorLogger.event("push_delivered", Pair("model", pushDelivered.toString()))
                                // The push_delivered event is logged even when the mapper returns
                                // null, and in that case onPushDelivered is not called.
                                pushDeliveredBeanMapper.transformFrom(pushDelivered)?.let { pushModel ->
                                    onPushDelivered.invoke(pushModel)
                                }
                            } else if (isFreeCoffee(target)) {
                                // Free-coffee campaigns only set the stored flag; none of the
                                // caller's callbacks run.
                                sharedPrefsDataManager.saveFreeCoffeeEnabled()
                                fenronorLogger.event("free_coffee")
                            } else {
                                // Any target that is neither push nor free coffee is treated as a
                                // micro moment and passed on with the caption and body read from
                                // the custom data.
                                fenronorLogger.event("micro_moment", Pair("campaign", target!!))
                                val (caption, body) = getCampaignValues(
                                    customData = customData
                                )
                                onMicroMoment.invoke(target, caption, body)
                            }
                        }

                        customData.has("UpdateCMS") -> {
                            logFenronor("has - UpdateCMS", Source.FENRONOR)
                            // A flag that is present but not true is consumed with no action, and
                            // the later branches are not checked.
                            if (customData.isTrue("UpdateCMS")) {
                                logFenronor("true - UpdateCMS", Source.FENRONOR)
                                // The manager is marked completed before onUpdateCms runs, so the
                                // mark stays even if the callback throws.
                                fenronorManager.markAsCompleted(Source.FENRONOR)
                                fenronorLogger.event("update_sms")
                                onUpdateCms.invoke()
                            }
                        }

                        customData.has("TriggerDataEnrichment") -> {
                            logFenronor("has - TriggerDataEnrichment", Source.FENRONOR)
                            if (customData.isTrue("TriggerDataEnrichment")) {
                                fenronorLogger.event("data_enrichment_subscribe")
                                // The snapshot handler is installed before the report is
                                // requested, so the resulting snapshot has somewhere to go. Each
                                // trigger installs it again with this call's onStaticData.
                                setReportSnapshotHandler(onStaticData)
                                subscribeDataEnrichment()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logFenronor("Failed to parse custom data - NOTIFICATION: $customData", Source.FENRONOR)
                    fenronorLogger.event("parse_data_fail", Pair("customData", customData))
                }
            }
        }
    }
}
