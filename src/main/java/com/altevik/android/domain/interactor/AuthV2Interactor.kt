/*
 * Drives phone-based sign-in and registration. Each method gets a stream from the inherited
 * authV2Repository and passes it, with the caller's observer, to the inherited execute. Login by
 * PIN, by SMS code or by biometry token yields a UserModel. Sending a phone, setting a testing
 * phone and checking a code yield only completion, and registration yields a Long. Only
 * getBiometryLoginToken goes through whenAuthorizedSingle; the other methods run without it.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository

class AuthV2Interactor(
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(
    userRepository,
    threadExecutor,
    postExecutionThread
) {
    /**
     * reLoginByPinCode and loginByPinCode take identical arguments and differ only in which
     * repository call they reach.
     */
    fun reLoginByPinCode(phone: String, pinCode: String, singleObserver: BaseSingleObserver<UserModel>) {
        execute(
            authV2Repository.reLoginByPinCode(phone, pinCode),
            singleObserver
        )
    }

    fun loginByPinCode(phone: String, pinCode: String, singleObserver: BaseSingleObserver<UserModel>) {
        execute(
            authV2Repository.loginByPinCode(phone, pinCode),
            singleObserver
        )
    }

    fun loginBySmsCode(phone: String, smsCode: String, singleObserver: BaseSingleObserver<UserModel>) {
        execute(
            authV2Repository.loginBySmsCode(phone, smsCode),
            singleObserver
        )
    }

    fun biometryLogin(token: String, observer: BaseSingleObserver<UserModel>) {
        execute(
            authV2Repository.biometryLogin(token),
            observer
        )
    }

    /**
     * The token request sits inside the authorization wrapper with the method name as label, and
     * it does not use the Boolean given to the lambda.
     */
    fun getBiometryLoginToken(observer: BaseSingleObserver<String>) {
        val whenAuthorizedSingle = whenAuthorizedSingle(
            "getBiometryLoginToken",
            { _: Boolean -> authV2Repository.getBiometryLoginToken() })
        execute(whenAuthorizedSingle, observer)
    }

    fun sendPhone(phone: String, completableObserver: BaseCompletableObserver) {
        val completable = authV2Repository.sendPhone(phone)
        execute(completable, completableObserver)
    }

    fun setTestingPhone(testingPhone: String, completableObserver: BaseCompletableObserver) {
        val completable = authV2Repository.setTestingPhone(testingPhone)
        execute(completable, completableObserver)
    }

    /**
     * Only completion or error comes back; the code itself never reaches the observer.
     */
    fun checkSmsCode(phone: String, code: String, completableObserver: BaseCompletableObserver) {
        val completable = authV2Repository.checkSmsCode(phone, code)
        execute(completable, completableObserver)
    }

    /**
     * flatMap means registration starts only after getUser emits, and the User argument comes from
     * the stored profile rather than from registrationModel.userModel. An error from either step
     * ends in the observer's error path, and the Long is whatever registration emits.
     */
    fun registrationAddPhone(
        registrationModel: RegistrationModel,
        singleObserver: BaseSingleObserver<Long>
    ) {
        // Registers using the currently stored user's profile data
        val getUserAndRegistrationAddPhone = userRepository.getUser().flatMap { userModel: UserModel ->
            authV2Repository.registration(mapToUser(userModel), registrationModel)
        }
        execute(getUserAndRegistrationAddPhone, singleObserver)
    }

    fun registrationFull(
        registrationModel: RegistrationModel,
        singleObserver: BaseSingleObserver<Long>
    ) {
        // When registrationModel.userModel is null, nothing is executed and the observer receives
        // neither success nor error.
        registrationModel.userModel?.let { userModel ->
            execute(
                authV2Repository.registration(mapToUser(userModel), registrationModel),
                singleObserver
            )
        }
    }
}
