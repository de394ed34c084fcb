/*
 * Searches settlement names within a region and delivers them as a list of strings to the caller's
 * observer, with the repository query run inside an authorization wrapper labelled
 * "searchSettlement".
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.SettlementsRepository
import com.altevik.android.domain.repository.UserRepository

class SettlementInteractor(
    private val settlementsRepository: SettlementsRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun searchSettlement(
        regionId: Int,
        query: String?,
        observer: BaseSingleObserver<List<String>>
    ) {
        val single = whenAuthorizedSingle("searchSettlement") {
            // The query is nullable and goes to the repository unchanged, together with the region
            // id.
            settlementsRepository.searchSettlements(regionId, query)
        }
        execute(single, observer)
    }
}
