/*
 * Bridges the driver repository to callers in three ways. The login, password and OTP requests and
 * the logged-in driver count pass the repository's stream straight to execute with the caller's
 * observer. Account data calls for transactions, coupons and cards are first wrapped by
 * whenAuthorizedSingle or whenAuthorizedCompletable, with the method name as a label. The Flow,
 * suspend and list methods return the repository's result directly without going through execute,
 * and the list methods run on the calling thread.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel
import com.altevik.android.domain.model_kt.driver.DriverLoginModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.OkkoDriverRepository

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the repository as a private field for its direct calls, and also passes the same instance,
 * with the user repository and both executors, to the base class constructor.
 */
class OkkoDriverInteractor(
    private val repository: OkkoDriverRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseDriverAuthorizedInteractor(
    userRepository, repository,
    threadExecutor, postExecutionThread
) {

    /**
     * No whenAuthorizedSingle wrapper or label is applied before execute here. The OTP, password
     * and login methods below follow the same direct pattern.
     */
    fun getTotallyLoggedInDriversCount(singleObserver: BaseSingleObserver<Int>) = execute(
        repository.getTotallyLoggedInDriversCount(),
        singleObserver
    )

    /**
     * Returns the repository's Flow unchanged and bypasses execute, so the caller's coroutine
     * scope decides where it is collected. The element type allows null.
     */
    fun subscribeCurrentDriver(): Flow<DriverModel?> = repository.subscribeCurrentDriver()

    /**
     * This is the same pass-through as subscribeCurrentDriver, applied to the repository's totally
     * logged-in driver stream, which is also nullable.
     */
    fun subscribeTotallyLoggedInDriver(): Flow<DriverModel?> = repository.subscribeTotallyLoggedInDriver()

    /**
     * Must be called from a coroutine and runs in the caller's context, returning once the
     * repository call finishes. Any exception from the repository is thrown to the caller instead
     * of reaching an observer, and logout below behaves the same way.
     */
    suspend fun updateCurrentDriver(id: String): Unit = repository.updateCurrentDriver(id)

    /**
     * Request OTP for password
     */
    fun getOtpPassword(login: String, completableObserver: BaseCompletableObserver) = execute(
        repository.getOtpPassword(login), completableObserver
    )

    /**
     * Get OTP 2FA for phone
     */
    fun getOtp2Fa(login: String, phone: String, completableObserver: BaseCompletableObserver) = execute(
        repository.getOtp2Fa(login, phone), completableObserver
    )

    /**
     * Create password
     */
    fun createPassword(login: String, password: String, otp: String, singleObserver: BaseSingleObserver<DriverLoginModel>) =
        execute(
            repository.createPassword(login, password, otp), singleObserver
        )

    /**
     * Check OTP
     */
    fun checkOtp(
        login: String,
        phone: String,
        otp: String,
        singleObserver: BaseSingleObserver<DriverLogin2FAModel>
    ) = execute(
        repository.checkOtp(login, phone, otp),
        singleObserver
    )

    /**
     * Update password
     */
    fun updatePassword(
        login: String, password: String, otp: String,
        singleObserver: BaseSingleObserver<DriverLoginModel>
    ) = execute(
        repository.updatePassword(login, password, otp),
        singleObserver
    )

    /**
     * Login
     */
    fun login(
        login: String, password: String, save: Boolean,
        singleObserver: BaseSingleObserver<DriverLoginModel>
    ) = execute(
        repository.login(login, password, save), singleObserver
    )

    /**
     * Get last saved drivers
     */
    fun getLastSavedDrivers(): List<Triple<String, String, String>> = repository.getLastSavedDrivers()

    /**
     * Forget a saved driver
     */
    fun deleteSavedDriver(login: String) = repository.deleteSavedDriver(login)

    /**
     * Get all logged in drivers
     */
    fun getAllLoggedInDrivers(): List<DriverModel> = repository.getAllLoggedInDrivers()

    /**
     * Log out
     */
    suspend fun logout() = repository.logout()

    /**
     * Return driver transactions filtered by startDate and endDate, and optionally by successful and objectType
     */
    fun fetchTransactions(
        startDate: Long,
        endDate: Long,
        successful: Boolean?,
        objectType: Int?,
        singleObserver: BaseSingleObserver<List<TransactionDomainModel>>
    ) = execute(
        whenAuthorizedSingle("fetchTransactions") { _ ->
            repository.fetchTransactions(startDate, endDate, successful, objectType)
        }, singleObserver
    )

    /**
     * Return driver's coupon
     */
    fun getCoupons(singleObserver: BaseSingleObserver<CouponsDomainModel>) = execute(
        whenAuthorizedSingle("getCoupons") { _ -> repository.getCoupons() }, singleObserver
    )

    /**
     * Disable coupon by alias
     */
    fun disableCoupon(alias: String, completableObserver: BaseCompletableObserver) = execute(
        whenAuthorizedCompletable("disableCoupon") { _ -> repository.disableCoupon(alias) }, completableObserver
    )

    /**
     * Return driver's card
     */
    fun getCards(singleObserver: BaseSingleObserver<CardsDomainModel>) = execute(
        whenAuthorizedSingle("getCards") { _ -> repository.getCards() }, singleObserver
    )

    /**
     * Disable card by alias
     */
    fun disableCard(alias: String, completableObserver: BaseCompletableObserver) = execute(
        whenAuthorizedCompletable("disableCard") { _ -> repository.disableCard(alias) }, completableObserver
    )

    /**
     * Return coupon QR code by alias
     */
    fun getCouponsQrCode(alias: String, singleObserver: BaseSingleObserver<QrCode>) = execute(
        whenAuthorizedSingle("getCouponsQrCode") { _ -> repository.getCouponsQrCode(alias) }, singleObserver
    )
}
