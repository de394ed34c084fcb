package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.UnreadMessagesModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UnreadMessagesRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The counts of unread notifications and open surveys that the badges show.
 */
class UnreadMessagesInteractor(
    private val unreadMessagesRepository: UnreadMessagesRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * Loads the counts from the server; the repository stores them, so subscribers of
     * subscribeOnUnreadMessages get them too.
     */
    fun loadUnreadMessages(observer: BaseSingleObserver<UnreadMessagesModel>) {
        execute(whenAuthorizedSingle("loadUnreadMessages") { loadUnreadMessagesSource() }, observer)
    }

    /**
     * Emits the stored counts and each change of them. With load set, the counts are also loaded
     * from the server once the subscription starts; a failed load only leaves the stored counts.
     */
    fun subscribeOnUnreadMessages(load: Boolean, observer: BaseObserver<UnreadMessagesModel>) {
        execute(whenAuthorizedObservable("subscribeOnUnreadMessages") { createUnreadMessagesStream(load) }, observer)
    }

    private fun loadUnreadMessagesSource(): Single<UnreadMessagesModel> =
        unreadMessagesRepository.loadUnreadMessages()

    private fun createUnreadMessagesStream(load: Boolean): Observable<UnreadMessagesModel> =
        unreadMessagesRepository.subscribeOnUnreadMessages()
            .doOnSubscribe { if (load) loadInBackground() }

    private fun loadInBackground() {
        addDisposable(
            loadUnreadMessagesSource()
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe { _, _ -> }
        )
    }
}
