/*
 * Declares the Rx contract for segment lookup, report and micro-moment sending, and push-delivery
 * acknowledgement.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain
import com.altevik.android.domain.model.fenronor.PushDeliveredModel

import io.reactivex.Single

interface FenronorRepository {

    fun getFenronorSegments(): Single<List<FenronorSegmentDomain>>

    /**
     * Single<Any> gives callers no typed payload, only completion or an error.
     */
    fun sendStaticReport(reportItems: List<FenronorReportItem>): Single<Any>

    fun sendMicroMoment(microMoment: String, stringValue: String?, numericValue: Int?): Single<Any>

    /**
     * Returns the same model type that it receives.
     */
    fun onPushDelivered(pushDelivered: PushDeliveredModel): Single<PushDeliveredModel>
}
