/*
 * Declares driver account operations: coupons and cards, login with OTP and 2FA, password creation
 * and update, token validity and refresh, transaction history, and tracking of current and saved
 * drivers. It mixes styles: RxJava Single and Completable for most calls, suspend functions for
 * logout and updateCurrentDriver, and synchronous returns for the driver list, saved drivers and
 * token check. Two Flows emit nullable DriverModel values.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel
import com.altevik.android.domain.model_kt.driver.DriverLoginModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface OkkoDriverRepository {
    fun getCoupons(): Single<CouponsDomainModel>
    fun getCards(): Single<CardsDomainModel>
    fun getCouponsQrCode(alias: String): Single<QrCode>
    fun disableCoupon(alias: String): Completable
    fun disableCard(alias: String): Completable
    suspend fun logout()
    /**
     * startDate and endDate are Longs, while successful and objectType are nullable.
     */
    fun fetchTransactions(startDate: Long, endDate: Long, successful: Boolean?, objectType: Int?): Single<List<TransactionDomainModel>>
    fun login(login: String, password: String, save: Boolean): Single<DriverLoginModel>
    fun getTotallyLoggedInDriversCount(): Single<Int>
    fun getOtpPassword(login: String): Completable
    fun getOtp2Fa(login: String, phone: String): Completable
    /**
     * Takes login and phone, as getOtp2Fa does, plus the otp string, and yields a
     * DriverLogin2FAModel.
     */
    fun checkOtp(login: String, phone: String, otp: String): Single<DriverLogin2FAModel>
    suspend fun updateCurrentDriver(id: String)
    /**
     * Both subscribe methods emit nullable DriverModel values, so collectors must handle a null
     * driver.
     */
    fun subscribeCurrentDriver(): Flow<DriverModel?>
    fun subscribeTotallyLoggedInDriver(): Flow<DriverModel?>
    fun getAllLoggedInDrivers(): List<DriverModel>
    fun isOkkoDriverAuthorizedTokenValid(): Boolean
    /**
     * Takes a reason string and answers through a Single Boolean, whereas the token validity check
     * above answers synchronously.
     */
    fun refreshOkkoDriverToken(reason: String): Single<Boolean>
    /**
     * Each saved driver is a Triple of three Strings, and deleteSavedDriver removes one by login.
     */
    fun getLastSavedDrivers(): List<Triple<String, String, String>>
    fun deleteSavedDriver(login: String)
    /**
     * createPassword and updatePassword share one signature of login, password and otp, and both
     * yield a DriverLoginModel.
     */
    fun createPassword(login: String, password: String, otp: String): Single<DriverLoginModel>
    fun updatePassword(login: String, password: String, otp: String): Single<DriverLoginModel>
}
