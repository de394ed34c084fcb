/*
 * Sends segment requests, push-delivery acknowledgements, micro-moments and static reports through
 * the Fenronor repository. Each call is wrapped in the inherited whenAuthorizedSingle, labelled
 * with its method name. Three methods subscribe through the inherited execute with a caller
 * observer. onPushDelivered instead returns the wrapped Single without calling execute, so its
 * caller decides when and on which threads to subscribe.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain
import com.altevik.android.domain.model.fenronor.PushDeliveredModel
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FenronorRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Single

class FenronorInteractor(
    private val fenronorRepository: FenronorRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(
    userRepository,
    threadExecutor,
   postExecutionThread
) {
    /**
     * The lambda ignores its Boolean and always asks the repository for the segment list.
     */
    fun getFenronorSegments(observer: BaseSingleObserver<List<FenronorSegmentDomain>>) {
        val useCaseSingle = whenAuthorizedSingle("getFenronorSegments", { _: Boolean ->
            fenronorRepository.getFenronorSegments()
        })
        execute(useCaseSingle, observer)
    }

    /**
     * There is no observer parameter; the Single is only built here, and nothing in this method
     * subscribes to it.
     */
    fun onPushDelivered(pushDelivered: PushDeliveredModel): Single<PushDeliveredModel> {
        val singlePushDelivered: Single<PushDeliveredModel> =
            whenAuthorizedSingle("onPushDelivered", { _: Boolean ->
                fenronorRepository.onPushDelivered(
                    pushDelivered
                )
            })
        return singlePushDelivered
    }

    /**
     * stringValue and numericValue are both nullable and forwarded as given, so a micro-moment may
     * carry either value, both or neither.
     */
    fun sendMicroMoment(microMoment: String, stringValue: String?, numericValue: Int?, observer: BaseSingleObserver<Any>) {
        val useCaseSingle = whenAuthorizedSingle("sendMicroMoment", { _: Boolean ->
            fenronorRepository.sendMicroMoment(microMoment, stringValue, numericValue)
        })
        execute(useCaseSingle, observer)
    }

    /**
     * The whole reportItems list goes in one repository call, and an empty list is forwarded
     * unchanged as well.
     */
    fun sendStaticReport(reportItems: List<FenronorReportItem>, observer: BaseSingleObserver<Any>) {
        val sendStaticReport = whenAuthorizedSingle("sendStaticReport", { _: Boolean ->
            fenronorRepository.sendStaticReport(
                reportItems
            )
        })
        execute(sendStaticReport, observer)
    }
}
