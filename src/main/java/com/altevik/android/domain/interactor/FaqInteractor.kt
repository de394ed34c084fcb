/*
 * Provides FAQ content. syncFaq runs the repository sync behind the authorization wrapper and
 * reduces its Single to a plain completion. The read methods pass repository Singles straight to
 * execute without that wrapper. The ids they take go to the repository unchanged, and the last two
 * accept null.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.faq.FaqAnswerModel
import com.altevik.android.domain.model.faq.FaqModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.FaqRepository
import com.altevik.android.domain.repository.UserRepository

class FaqInteractor(
        private val faqRepository: FaqRepository,
        userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) :
        BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * ignoreElement drops the value produced by the sync, so the observer learns only whether the
     * sync succeeded.
     */
    fun syncFaq(observer: BaseCompletableObserver) {
        execute(
                whenAuthorizedCompletable("syncFaq") {
                    faqRepository.syncFaq().ignoreElement()
                },
                observer)
    }

    /**
     * Unlike syncFaq, this read is not wrapped in an authorization check.
     */
    fun getFaqList(observer: BaseSingleObserver<List<FaqModel>>) {
        execute(faqRepository.getFaq(), observer)
    }

    fun getFaqSubThemeListByParentId(parentId: String,
                                     observer: BaseSingleObserver<List<FaqModel>>) {
        execute(faqRepository.geFaqSubThemesById(parentId), observer)
    }

    /**
     * The argument named parentId is passed to the lookup by sub-theme id and may be null.
     */
    fun getFaqAnswerListBySubThemeId(parentId: String?,
                                     observer: BaseSingleObserver<List<FaqAnswerModel>>) {
        execute(faqRepository.geFaqAnswersBySubThemesId(parentId), observer)
    }

    /**
     * A null id is passed to the repository as it is.
     */
    fun getFaqAnswerById(id: String?,
                         observer: BaseSingleObserver<FaqAnswerModel>) {
        execute(faqRepository.getFaqAnswerById(id), observer)
    }
}
