/*
 * Exposes the contact book repository to callers. Refreshing the phone book and loading one user
 * are wrapped in the authorization helpers of BaseAuthorizeInteractor, each under its own string
 * tag, and then handed to execute together with the caller's observer. The stream of users is
 * passed to execute directly, without an authorization wrapper.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.PhoneContactModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.ContactBookRepository
import com.altevik.android.domain.repository.UserRepository

/**
 * Tags for the whenAuthorized wrappers, one for each wrapped call.
 */
private const val LOAD_FISHKA_USER = "loadFishkaUser"
private const val ACTUALIZE_PHONE_BOOK = "actualizePhoneBook"

class ContactBookInteractor(
    userRepository: UserRepository,
    private val contactBookRepository: ContactBookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun actualizePhoneBook(observer: BaseCompletableObserver) {
        execute(
            whenAuthorizedCompletable(ACTUALIZE_PHONE_BOOK) { contactBookRepository.actualizePhoneBook() },
            observer
        )
    }

    /**
     * phoneNumber may be null and is handed to the repository as it is.
     */
    fun loadFishkaUser(phoneNumber: String?, observer: BaseSingleObserver<PhoneContactModel>) {
        execute(
            whenAuthorizedSingle(LOAD_FISHKA_USER) {
                contactBookRepository.loadFishkaUser(phoneNumber)
            },
            observer
        )
    }

    /**
     * distinctUntilChanged compares each list with the previous one using equals, so an identical
     * re-emission never reaches the observer.
     */
    fun subscribeOnUsersWithFishka(observer: BaseObserver<List<PhoneContactModel>>) {
        val observable = contactBookRepository.getUsersWithFishka()
            .distinctUntilChanged()
        execute(observable, observer)
    }
}
