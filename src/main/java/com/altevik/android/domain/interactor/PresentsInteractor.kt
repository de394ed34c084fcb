/*
 * Supplies presents either as a single authorized load or as a stream of the stored list followed
 * by a loaded one. Both paths call the same repository loadPresents through whenAuthorizedSingle,
 * under different tag strings.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.PresentModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.PresentsRepository
import com.altevik.android.domain.repository.UserRepository

class PresentsInteractor(
    userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val presentsRepository: PresentsRepository
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun loadPresents(observer: BaseSingleObserver<List<PresentModel>>) {
        execute(whenAuthorizedSingle<List<PresentModel>>("loadPresents2") { loadPresentsForAll(it) }, observer)
    }

    /**
     * This helper and loadPresentsWhenAuthorized both ignore their Boolean argument and do the
     * same thing.
     */
    private fun loadPresentsForAll(it: Boolean) = presentsRepository.loadPresents()

    private fun loadPresentsWhenAuthorized(it: Boolean) = presentsRepository.loadPresents()

    /**
     * The stored presents come first, then the loaded list. distinctUntilChanged suppresses the
     * loaded list when it equals the stored one, so an unchanged load causes no second delivery.
     */
    fun getAndLoadPresents(observer: BaseObserver<List<PresentModel>>) {
        execute(presentsRepository.presents
                .concatWith(whenAuthorizedSingle<List<PresentModel>>("loadPresents1") { loadPresentsWhenAuthorized(it) })
                .toObservable()
                .distinctUntilChanged(), observer)
    }
}
