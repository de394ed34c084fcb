/*
 * Exposes charity reads and writes as RxJava streams that are handed, with a caller-supplied
 * observer, to the inherited execute. Most network calls are built inside whenAuthorizedSingle or
 * whenAuthorizedCompletable under a request name from the companion constants.
 * sendPointsForCharity, getCharityCounter and loadAllParticipantsForCharity instead pass the
 * repository stream straight to execute. The get-prefixed methods emit the repository's stored
 * value first and then a fresh load, and distinctUntilChanged drops a second value equal to the
 * first.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.ParticipantModel
import com.altevik.android.domain.model.charity.CharitiesModel
import com.altevik.android.domain.model.charity.CharityCounterModel
import com.altevik.android.domain.model.charity.CharityModel
import com.altevik.android.domain.model.charity.PulstroneDonationsModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.CharityRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Keeps only the charity repository; the executors and user repository go on to
 * BaseAuthorizeInteractor.
 */
class CharityInteractor(
    private val charityRepository: CharityRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun loadCharity(id: String, observer: BaseSingleObserver<CharityModel>) {
        val observable = whenAuthorizedSingle(LOAD_CHARITY2) {
            charityRepository.loadCharity(id)
        }

        execute(observable, observer)
    }

    fun loadCharityCounter(observer: BaseSingleObserver<List<CharityCounterModel>>) {
        // Only this load and getCharityCounter set Schedulers.io() for subscription themselves;
        // the other streams get no scheduler from this class.
        val observable = whenAuthorizedSingle(LOAD_CHARITY_COUNTER2) {
            charityRepository.loadCharityCounter()
                .subscribeOn(Schedulers.io())
        }

        execute(observable, observer)
    }

    fun loadCharities(observer: BaseSingleObserver<CharitiesModel>) {
        val observable = whenAuthorizedSingle(LOAD_CHARITIES) {
            charityRepository.loadCharities()
        }

        execute(observable, observer)
    }

    fun getAndLoadCharities(observer: BaseObserver<CharitiesModel>) {
        // concatWith keeps the order: the stored charities go out first, and the authorized load
        // is subscribed only after that read completes. An error in the stored read ends the
        // stream before the load runs. If the stored and loaded lists are equal, the observer sees
        // one item.
        val observable = charityRepository.getCharities()
            .concatWith(whenAuthorizedSingle(LOAD_CHARITIES2) {
                charityRepository.loadCharities()
            })
            .toObservable()
            .distinctUntilChanged()

        execute(observable, observer)
    }

    fun getCharityById(id: String, observer: BaseObserver<CharityModel>) {
        // This follows the stored-then-loaded pattern of getAndLoadCharities, with the same id
        // used for the stored lookup and for the network load.
        val observable = charityRepository.getCharityById(id)
            .concatWith(whenAuthorizedSingle(GET_CHARITY_BY_ID) {
                charityRepository.loadCharity(id)
            })
            .toObservable()
            .distinctUntilChanged()

        execute(observable, observer)
    }

    fun getCharityByCode(code: String, observer: BaseObserver<CharityModel>) {
        val observable = charityRepository.getCharityByCode(code)
            .flatMapObservable { charityModel ->
                val id = charityModel.id
                // The load needs an id, so a stored charity with a null or empty id is emitted
                // alone. With id "42", the observer gets the stored copy and then the one loaded
                // for "42", unless the two are equal.
                if (!id.isNullOrEmpty()) {

                    // The refresh follows the stored charity in the chain passed to execute, so
                    // the observer gets it on its thread and before the end.
                    Single.just(charityModel).concatWith(
                        whenAuthorizedSingle(GET_CHARITY_BY_CODE) {
                            charityRepository.loadCharity(id)
                        }
                    ).toObservable()
                } else Observable.just(charityModel)
            }
            .distinctUntilChanged()

        execute(observable, observer)
    }

    fun loadPulstroneDonations(charityId: String, observer: BaseSingleObserver<PulstroneDonationsModel>) {
        val maybe = whenAuthorizedSingle(LOAD_PULSTRONE_DONATIONS) {
            charityRepository.loadPulstroneDonations(charityId)
        }
        execute(maybe, observer)
    }

    fun makePulstroneDonation(transactionId: String, anonymous: Boolean, observer: BaseCompletableObserver) {
        // The transaction id and the anonymous flag go to the repository as given; the Completable
        // reports only completion or an error.
        val maybe = whenAuthorizedCompletable(MAKE_PULSTRONE_DONATION) {
            charityRepository.makePulstroneDonation(transactionId, anonymous)
        }

        execute(maybe, observer)
    }


    fun sendPointsForCharity(id: String, amount: Int, step: Int, isPublic: Boolean, observer: BaseCompletableObserver) {
        // This reaches execute without an authorization wrapper, so, unlike the calls above, it
        // carries no request name.
        val observable = charityRepository.sendPointsForCharity(id, amount, step, isPublic)
        execute(observable, observer)
    }

    fun getCharityCounter(observer: BaseSingleObserver<List<CharityCounterModel>>) {
        val single = charityRepository.getCharityCounter()
            .subscribeOn(Schedulers.io())
        execute(single, observer)
    }

    fun loadAllParticipantsForCharity(id: String, observer: BaseSingleObserver<List<ParticipantModel>>) {
        val single = charityRepository.loadAllParticipantsForCharity(id)
        execute(single, observer)
    }

    /**
     * Each constant labels one request given to the authorization wrappers. LOAD_CHARITIES and
     * LOAD_CHARITIES2 keep the plain load and the stored-then-loaded path under separate names.
     */
    companion object {
        private const val LOAD_CHARITY2 = "loadCharity2"
        private const val LOAD_CHARITIES2 = "loadCharities2"
        private const val LOAD_PULSTRONE_DONATIONS = "loadPulstroneDonations"
        private const val MAKE_PULSTRONE_DONATION = "makePulstroneDonation"
        private const val LOAD_CHARITY_COUNTER2 = "loadCharityCounter"
        private const val LOAD_CHARITIES = "loadCharities"
        private const val GET_CHARITY_BY_CODE = "getCharityByCode"
        private const val GET_CHARITY_BY_ID = "getCharityById"
    }
}
