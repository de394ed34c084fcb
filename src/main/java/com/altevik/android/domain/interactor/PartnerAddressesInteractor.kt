/*
 * Forwards partner-address queries and distance updates to the repository and passes each result
 * to execute with the caller's observer. The class extends BaseInteractor rather than
 * BaseAuthorizeInteractor, so none of these calls goes through a whenAuthorized wrapper.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseInteractor
import com.altevik.android.domain.model.PartnerAddressModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.PartnersAddressesRepository
import com.altevik.android.domain.repository.UserRepository

class PartnerAddressesInteractor(
    private val partnerAddressRepository: PartnersAddressesRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseInteractor(userRepository, threadExecutor, postExecutionThread) {
    /**
     * The flag is passed straight to the repository, which alone decides which partners count as
     * visible.
     */
    fun getAddresses(onlyForVisiblePartners: Boolean, observer: BaseSingleObserver<List<PartnerAddressModel>>) {
        execute(partnerAddressRepository.getPartnerAddresses(onlyForVisiblePartners), observer)
    }

    /**
     * Restricts the lookup to one hard-coded partner id. The district may be null and is forwarded
     * unchanged, along with rewardDeliveryEnabled.
     */
    fun getFuelStationAddressesByRegion(district: String?, rewardDeliveryEnabled: Boolean, observer: BaseSingleObserver<List<PartnerAddressModel>>) {
        // fixed id of the fuel station partner
        execute(partnerAddressRepository.getPartnerAddressesByPartnerIdAndDistrict("57f659e0c506e2963245b9fc", district, rewardDeliveryEnabled), observer)
    }

    /**
     * Hands the coordinates to the repository and reports only completion or failure through the
     * completable observer.
     */
    fun updateDistance(
        lat: Double,
        lng: Double,
        observer: BaseCompletableObserver
    ) {
        execute(
            partnerAddressRepository.updateDistance(lat, lng),
            observer
        )
    }
}
