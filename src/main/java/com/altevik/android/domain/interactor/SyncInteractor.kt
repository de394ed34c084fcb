/*
 * Runs the partner-dictionary sync and the userRepository.sendFreeCoffee call as RxJava
 * Completables passed to the inherited execute. The dictionary sync is a fixed sequence. When it
 * succeeds, it records the current time in configureRepository, and the time-gated entry point
 * reads that time to decide whether to sync again.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.repository.ConfigureRepository
import com.altevik.android.domain.repository.OnlinePartnersRepository
import com.altevik.android.domain.repository.PartnersAddressesRepository
import com.altevik.android.domain.repository.PartnersRepository
import com.altevik.android.domain.repository.UserRepository

import java.util.concurrent.TimeUnit

class SyncInteractor(
        private val partnersRepository: PartnersRepository,
        private val onlinePartnersRepository: OnlinePartnersRepository,
        private val partnersAddressesRepository: PartnersAddressesRepository,
        userRepository: UserRepository,
        private val configureRepository: ConfigureRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Not wrapped in whenAuthorizedCompletable, unlike the syncs below.
     */
    fun sendFreeCoffee(observer: BaseCompletableObserver) {
        val source = userRepository.sendFreeCoffee()
        execute(source, observer)
    }

    /**
     * Builds the same chain as syncDictionariesAuthorized; only the tag string differs.
     */
    fun syncDictionaries(observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("syncAddressesByMillis1") { syncDictionaries() }, observer)
    }

    fun syncDictionariesAuthorized(observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("syncAddressesByMillis2") { syncDictionaries() }, observer)
    }

    /**
     * The check is strict. For 1 HOURS, delta is 3,600,000 ms, so a gap of exactly that length
     * skips the sync. On a skip, onComplete runs directly on the calling thread without going
     * through execute.
     */
    fun syncDictionariesIfLastSyncTimeMoreThen(time: Long, timeUnit: TimeUnit, observer: BaseCompletableObserver) {
        val delta = timeUnit.toMillis(time)
        val lastSyncTime = configureRepository.getLastDictionariesSyncTime()
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSyncTime > delta) syncDictionariesAuthorized(observer)
        else observer.onComplete()
    }

    /**
     * Each andThen step starts only after the previous one completes, so any error ends the chain
     * before the time is saved.
     */
    private fun syncDictionaries() =
        partnersAddressesRepository.syncAddressesByMillis()
                .andThen(partnersRepository.syncPartners())
                .andThen(onlinePartnersRepository.syncPartners())
                .doOnComplete { configureRepository.setLastDictionariesSyncTime(System.currentTimeMillis()) }

}
