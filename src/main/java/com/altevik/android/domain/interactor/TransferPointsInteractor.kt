/*
 * Exposes the points-transfer actions for a PointsPartner: listing partners, loading one partner's
 * details, partner auth with a code, and transferring an amount. Each public method wraps a
 * same-named private helper in whenAuthorizedSingle or whenAuthorizedCompletable with its own tag,
 * then hands the result to execute. Each helper only delegates to the TransferPointsRepository
 * held in the transferPointsInteractor field.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.TransferPointsRepository

class TransferPointsInteractor(
        threadExecutor: ThreadExecutor,
        userRepository: UserRepository,
        private val transferPointsInteractor: TransferPointsRepository,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * The lambda calls the private overload with the same partner, and the tag string matches the
     * method name.
     */
    fun loadPartnerDetails(partner: PointsPartner, observer: BaseSingleObserver<PointsPartnerDetailsModel>) {
        val source = whenAuthorizedSingle("loadPartnerDetails") { loadPartnerDetails(partner) }
        execute(source, observer)
    }

    fun loadPartners(observer: BaseSingleObserver<List<PointsPartnerListModel>>) {
        val source = whenAuthorizedSingle("loadPartners") { loadPartners() }
        execute(source, observer)
    }

    /**
     * The only Completable here: the observer gets completion or an error, with no value.
     */
    fun partnerAuth(partner: PointsPartner, authCode: String, observer: BaseCompletableObserver) {
        val source = whenAuthorizedCompletable("partnerAuth") { partnerAuth(partner, authCode) }
        execute(source, observer)
    }

    /**
     * pointsAmount is forwarded unchanged to the repository; this class does no check on its
     * value.
     */
    fun transferPoints(partner: PointsPartner, pointsAmount: Int, observer: BaseSingleObserver<TransferPointsModel>) {
        val source = whenAuthorizedSingle("transferPoints") { transferPoints(partner, pointsAmount) }
        execute(source, observer)
    }

    /**
     * The private helpers below are one-line delegations to the repository, each returning its Rx
     * type unchanged.
     */
    private fun transferPoints(partner: PointsPartner, pointsAmount: Int) =
            transferPointsInteractor.transferPoints(partner, pointsAmount)

    private fun loadPartners() =
            transferPointsInteractor.loadPartners()

    private fun partnerAuth(partner: PointsPartner, authCode: String) =
            transferPointsInteractor.partnerAuth(partner, authCode)

    private fun loadPartnerDetails(partner: PointsPartner) =
            transferPointsInteractor.loadPartnerDetails(partner)

}
