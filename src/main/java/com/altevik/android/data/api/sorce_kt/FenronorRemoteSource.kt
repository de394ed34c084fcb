/*
 * Forwards segment fetches, push-delivery notices, and micro-moment and static report lists to
 * FenronorApi, with one method for each endpoint. Each member is an expression body, so its return
 * type is inferred from the matching interface method and changes whenever that method's type
 * changes.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.fenronor.models.PushDeliveredBean
import com.altevik.android.data.fenronor.models.ReportItem
import com.altevik.android.data.api.servise_kt.FenronorApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource

/**
 * Each method returns the FenronorApi call unchanged, so the caller handles errors and scheduling.
 */
class FenronorRemoteSource(
    private val api: FenronorApi
) : FishkaApiDataSource<FenronorApi>(api) {
    fun getFenronorSegments() = api.getFenronorSegments()

    fun onPushDelivered(pushDelivered: PushDeliveredBean) = api.onPushDelivered(pushDelivered)

    fun sendMicroMoment(microMoment: List<ReportItem>) = api.sendMicroMoment(microMoment)

    fun sendStaticReport(reportItems: List<ReportItem>) = api.sendStaticReport(reportItems)
}
