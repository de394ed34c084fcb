/*
 * Forwards partner queries to the repository and runs syncs through whenAuthorizedCompletable,
 * handing each call to execute with the caller's observer. getAndLoadPartners combines both steps:
 * it reads the stored partners, syncs, then reads again with the same arguments.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.PartnerModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.PartnersRepository
import com.altevik.android.domain.repository.UserRepository

class PartnersInteractor(
    private val partnersRepository: PartnersRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    /**
     * The tag strings given to whenAuthorizedCompletable differ per call site ("syncPartners3"
     * here, "syncPartners4" in getAndLoadPartners), although both lambdas run the same repository
     * sync.
     */
    fun syncPartners(observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("syncPartners3") { syncPartnersWhenAuthorized(it) }, observer)
    }

    /**
     * The Boolean argument is ignored, as it is in syncPartnersForAddresses.
     */
    private fun syncPartnersWhenAuthorized(it: Boolean) = partnersRepository.syncPartners()

    fun getPartners(onlyWithAddresses: Boolean, sortNearby: Boolean, visibility: IntArray?, observer: BaseSingleObserver<List<PartnerModel>>) {
        execute(partnersRepository.getPartners(onlyWithAddresses, sortNearby, visibility), observer)
    }

    fun hasAtLeastOneAddress(partnerId: String?, observer: BaseSingleObserver<Boolean>) {
        execute(partnersRepository.hasAtLeastOneAddress(partnerId), observer)
    }

    fun getPartner(id: String?, observer: BaseSingleObserver<PartnerModel>) {
        execute(partnersRepository.getPartner(id), observer)
    }

    /**
     * Emits the current stored list first. After the sync completes, it queries again with
     * identical arguments, and distinctUntilChanged drops that second list if it equals the first,
     * so the observer sees a refresh only when the data changed. If the sync fails, andThen never
     * runs the second query and the error reaches the observer.
     */
    fun getAndLoadPartners(onlyWithAddresses: Boolean, sortNearby: Boolean, visibility: IntArray?, observer: BaseObserver<List<PartnerModel>>) {
        execute(partnersRepository
                .getPartners(onlyWithAddresses, sortNearby, visibility)
                .concatWith(whenAuthorizedCompletable("syncPartners4") { syncPartnersForAddresses(it) }.andThen(partnersRepository.getPartners(onlyWithAddresses, sortNearby, visibility)))
                .toObservable()
                .distinctUntilChanged(), observer)
    }

    private fun syncPartnersForAddresses(it: Boolean) = partnersRepository.syncPartners()

    /**
     * The map is passed to the repository as is, with string keys and Long values.
     */
    fun updateNearbyPartnerDistances(distances: HashMap<String, Long>, observer: BaseCompletableObserver) {
        execute(partnersRepository.updateNearbyPartnerDistances(distances), observer)
    }
}
