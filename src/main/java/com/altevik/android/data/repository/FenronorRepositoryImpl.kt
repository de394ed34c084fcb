/*
 * Adapts FenronorRemoteSource to the domain FenronorRepository. Calls are translated in both
 * directions: domain models are turned into remote beans or ReportItem lists on the way out, and
 * results are mapped back to domain models on the way in. No state is kept beyond the injected
 * source and mappers.
 */
package com.altevik.android.data.repository

import com.altevik.android.data.fenronor.models.ReportItem
import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper
import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain
import com.altevik.android.domain.model.fenronor.PushDeliveredModel
import com.altevik.android.domain.repository.FenronorRepository

import io.reactivex.Single

/**
 * Domain-facing repository that converts between domain models and the beans used by
 * FenronorRemoteSource. It is open so it can be subclassed.
 */
open class FenronorRepositoryImpl(private val fenronorRemoteSource: FenronorRemoteSource,
                                private val pushDeliveredBeanMapper: PushDeliveredBeanMapper,
                                private val fenronorSegmentBeanMapper: FenronorSegmentBeanMapper) : FenronorRepository {

    override fun getFenronorSegments(): Single<List<FenronorSegmentDomain>> {
        return fenronorRemoteSource.getFenronorSegments()
                .map { fenronorSegmentBeanMapper.transformFrom(it) }
    }

    /**
     * Starting from Single.just means a failure in transformTo is emitted as a Single error
     * instead of being thrown to the caller. The model goes domain to bean, through the remote
     * call, and back from bean to domain.
     */
    override fun onPushDelivered(pushDelivered: PushDeliveredModel): Single<PushDeliveredModel> {
        return Single.just(pushDelivered)
                .map { pushDeliveredBeanMapper.transformTo(it) }
                .flatMap { fenronorRemoteSource.onPushDelivered(it) }
                .map { pushDeliveredBeanMapper.transformFrom(it) }
    }

    /**
     * A single micro moment is sent as a one-element ReportItem list.
     */
    override fun sendMicroMoment(microMoment: String, stringValue: String?, numericValue: Int?): Single<Any> {
        return fenronorRemoteSource
                .sendMicroMoment(listOf(ReportItem(microMoment, stringValue, numericValue)))
    }

    /**
     * Each report item is copied field by field into a ReportItem, keeping the input order; an
     * empty input list is sent as an empty list.
     */
    override fun sendStaticReport(reportItems: List<FenronorReportItem>): Single<Any> {
        val mReportItems = reportItems.map {
            ReportItem(it.key, it.stringValue, it.numericValue)
        }

        return fenronorRemoteSource.sendStaticReport(mReportItems)
    }
}
