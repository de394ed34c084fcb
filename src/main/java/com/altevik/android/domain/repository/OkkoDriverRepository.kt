/*
 * Declares the driver account calls: login, password creation and update, OTP and two-factor
 * checks, token refresh and validity, the current driver, and data such as transactions, cards and
 * coupons. Remote-style calls return RxJava Single or Completable. Current-driver state is exposed
 * as Kotlin Flows of a nullable DriverModel. updateCurrentDriver and logout are suspend functions,
 * so callers mix both async models.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.okko_driver.DriverLogin2FAResponse
import com.altevik.android.domain.model.okko_driver.DriverLoginResponse
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface OkkoDriverRepository {
    fun login(
        login: String,
        password: String,
        save: Boolean,
    ): Single<DriverLoginResponse>

    suspend fun updateCurrentDriver(id: String)

    fun subscribeCurrentDriver(): Flow<DriverModel?>

    suspend fun logout()

    fun refreshOkkoDriverToken(): Single<Boolean>

    fun isOkkoDriverAuthorizedTokenValid(): Boolean

    fun getAllLoggedInDrivers(): List<DriverModel>

    /**
     * Each saved driver comes back as a Triple of three strings rather than a DriverModel.
     */
    fun getLastSavedDrivers(): List<Triple<String, String, String>>

    fun subscribeTotallyLoggedInDriver(): Flow<DriverModel?>

    fun getTotallyLoggedInDriversCount(): Single<Int>

    /**
     * successful and objectType are nullable, so either filter can be left unset. The period is
     * given as two Long values.
     */
    fun fetchTransactions(
        startDate: Long,
        endDate: Long,
        successful: Boolean?,
        objectType: Int?,
    ): Single<List<TransactionDomainModel>>

    fun getCards(): Single<CardsDomainModel>

    fun getCoupons(): Single<CouponsDomainModel>

    fun disableCard(alias: String): Completable

    fun disableCoupon(alias: String): Completable

    fun getCouponsQrCode(alias: String): Single<QrCode>

    fun updatePassword(
        login: String,
        password: String,
        otp: String,
    ): Single<DriverLoginResponse>

    fun createPassword(
        login: String,
        password: String,
        otp: String,
    ): Single<DriverLoginResponse>

    fun getOtpPassword(login: String): Completable

    fun getOtp2Fa(
        login: String,
        phone: String,
    ): Completable

    fun checkOtp(
        login: String,
        phone: String,
        otp: String,
    ): Single<DriverLogin2FAResponse>
}
