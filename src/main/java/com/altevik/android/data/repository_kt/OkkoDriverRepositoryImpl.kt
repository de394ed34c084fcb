/*
 * Coordinates driver sign-in, token storage and account data by combining a remote API source, a
 * local driver database and shared preferences. Login, password creation and password update each
 * map the response to a domain model, then build a driver entity flagged as logged in and current.
 * They copy that entity's tokens into preferences and insert or update it in the database before
 * emitting the model. Token refresh reads the refresh token from preferences, calls the remote
 * source, then writes the new pair to preferences and to the current database row. The database
 * flows push the emitted driver's tokens back into preferences, and analytics events record token
 * activity with masked values.
 */
package com.altevik.android.data.repository_kt

import com.auth0.android.jwt.JWT
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.analytics.AnalyticsData
import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLoginResponse
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel
import com.altevik.android.domain.model_kt.driver.DriverLoginModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import com.altevik.android.domain.repository_kt.OkkoDriverRepository
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Date

/**
 * The other methods delegate card, coupon, transaction and OTP calls to the remote source, mapping
 * responses where a domain type is returned.
 */
class OkkoDriverRepositoryImpl(
    private val remoteSource: OkkoDriverRemoteSource,
    private val dataBaseSource: OkkoDriverDbSource,
    private val sharedPrefsManager: SharedPrefsDataManager,
    private val okkoDriverUserEntityMapper: OkkoDriverUserEntityMapper,
    private val driverLoginResponseMapper: DriverLoginResponseMapper,
    private val driverLogin2FAResponseMapper: DriverLogin2FAResponseMapper,
    private val cardsResponseMapper: CardsResponseMapper,
    private val qrCodeResponseMapper: QrCodeResponseMapper,
    private val couponsResponseMapper: CouponsResponseMapper,
    private val transactionDtoResponseMapper: TransactionDtoResponseMapper,
    private var analytics: AnalyticsData,
) : OkkoDriverRepository {

    /**
     * Stores the token pair from a refresh response and logs a refresh-update event.
     */
    private fun updateTokens(refreshTokenEntity: DriverLoginResponse) {
        sharedPrefsManager.setDriverToken(refreshTokenEntity.accessToken)
        sharedPrefsManager.setDriverRefreshToken(refreshTokenEntity.refreshToken)
        analytics.event(
            AnalyticsData.Event.TOKEN_REFRESH_UPDATE,
            "access" to refreshTokenEntity.accessToken.maskToken(),
            "refresh" to refreshTokenEntity.refreshToken.maskToken()
        )
    }

    /**
     * Stores the token pair held in a database entity, with a separate analytics event so
     * entity-driven writes can be told apart from refresh responses.
     */
    private fun updateTokens(driver: OkkoDriverUserEntity) {
        sharedPrefsManager.setDriverToken(driver.token)
        sharedPrefsManager.setDriverRefreshToken(driver.refreshToken)
        analytics.event(
            AnalyticsData.Event.TOKEN_REFRESH_UPDATE_DB_SUBSCRIBE,
            "access" to driver.token.maskToken(),
            "refresh" to driver.refreshToken.maskToken()
        )
    }

    /**
     * Null becomes an empty string, the "Bearer " prefix is removed, and only the last six
     * characters remain, so "Bearer abcdefghij" gives "****efghij", while a blank or null token
     * gives "<empty>" and a four-character token is shown whole after the stars.
     */
    private fun String?.maskToken(): String {
        val tok = this.orEmpty().replace("Bearer ", "")
        if (tok.isBlank()) return "<empty>"
        val tail = tok.takeLast(minOf(6, tok.length))
        return "****$tail"
    }

    /**
     * The entity is always marked logged in and current, stamped with the present time; save only
     * sets whether the login stays in the saved list.
     */
    private fun okkoDriverUserLoginEntity(
        driverLogin: DriverLoginModel,
        login: String,
        save: Boolean
    ): OkkoDriverUserEntity = with(driverLogin) {
        OkkoDriverUserEntity.create(
            userId = userId,
            userPhone = userPhone,
            userLogin = login,
            companyName = companyName,
            userName = userName,
            token = accessToken,
            refreshToken = refreshToken,
            timeChanged = System.currentTimeMillis(),
            need2Fa = need2Fa,
            needCreatePassword = needCreatePassword,
            loggedIn = true,
            current = true,
            saved = save,
        )
    }

    /**
     * The middle slot is an empty string, so callers receive the login and company name with no
     * password.
     */
    private fun OkkoDriverUserEntity.toLoginPasswordCompanyNameTriple() = Triple(userLogin, "", companyName)

    override fun checkOtp(
        login: String,
        phone: String,
        otp: String
    ): Single<DriverLogin2FAModel> = remoteSource.checkOtp(login, phone, otp)
        .map(driverLogin2FAResponseMapper::transformFrom)
        .map {
            // The current driver's row gets the new access token and the 2FA flag as a side effect
            // inside map, before the model is emitted.
            dataBaseSource.updateCurrentDriverOtp(it.accessToken, it.need2Fa)
            it
        }

    override fun createPassword(
        login: String,
        password: String,
        otp: String
    ): Single<DriverLoginModel> = remoteSource.createPassword(login, password, otp)
        .map(driverLoginResponseMapper::transformFrom)
        .flatMap {
            // Created passwords are never added to the saved-login list.
            val driver = okkoDriverUserLoginEntity(it, login, false)

            // Preferences are written before the database insert starts, so they already hold the
            // new tokens if that insert fails.
            updateTokens(driver)

            // Re-emits the mapped model only after the insert succeeds; the insert's own result is
            // discarded.
            dataBaseSource.insertOrUpdateOkkoDriver(driver)
                .flatMap { _ -> Single.just(it) }
        }

    override fun disableCard(alias: String): Completable = remoteSource.disableCard(alias)
    override fun disableCoupon(alias: String): Completable = remoteSource.disableCoupon(alias)

    /**
     * Unwraps the transaction list from the response before mapping each element to the domain
     * type.
     */
    override fun fetchTransactions(
        startDate: Long,
        endDate: Long,
        successful: Boolean?,
        objectType: Int?
    ): Single<List<TransactionDomainModel>> =
        remoteSource.fetchTransactions(startDate, endDate, successful, objectType)
            .map { it.transactions }
            .map(transactionDtoResponseMapper::transformFrom)

    override fun getAllLoggedInDrivers(): List<DriverModel> =
        dataBaseSource.getAllLoggedInDrivers()
            .mapNotNull(okkoDriverUserEntityMapper::transformFrom)

    override fun getCards(): Single<CardsDomainModel> = remoteSource.getCards()
        .map(cardsResponseMapper::transformFrom)

    override fun getCoupons(): Single<CouponsDomainModel> = remoteSource.getCoupons()
        .map(couponsResponseMapper::transformFrom)

    override fun getCouponsQrCode(alias: String): Single<QrCode> = remoteSource.getCouponsQrCode(alias)
        .map(qrCodeResponseMapper::transformFrom)

    /**
     * Gives one login and company-name triple per saved driver, with an empty middle slot.
     */
    override fun getLastSavedDrivers(): List<Triple<String, String, String>> =
        dataBaseSource.getLastSavedOkkoDrivers()
            .map { it.toLoginPasswordCompanyNameTriple() }

    override fun deleteSavedDriver(login: String) = dataBaseSource.forgetSavedOkkoDriver(login)

    override fun getOtp2Fa(login: String, phone: String): Completable = remoteSource.getOtp2Fa(login, phone)

    override fun getOtpPassword(login: String): Completable = remoteSource.getOtpPassword(login)

    override fun getTotallyLoggedInDriversCount(): Single<Int> =
        dataBaseSource.getTotallyLoggedInDriversCount()

    override fun isOkkoDriverAuthorizedTokenValid(): Boolean {
        val rawToken = sharedPrefsManager.getDriverToken()
        // The stored value may carry a "Bearer " prefix, which the JWT parser must not receive.
        val token = rawToken.orEmpty().replace("Bearer ", "")

        // A missing or blank token counts as invalid without being parsed.
        if (token.isBlank()) {
            analytics.event(AnalyticsData.Event.TOKEN_IS_BLANK)
            return false
        }

        val now = Date()
        return try {
            val jwt = JWT(token)
            val exp = jwt.expiresAt
            // A token with no expiry claim is treated as invalid; otherwise expiry must be
            // strictly later than now, so an expiry equal to the current millisecond fails.
            val valid = exp != null && exp.after(now)
            // The last update time is read only to enrich the analytics event.
            val date = Date(sharedPrefsManager.getDriverTokenUpdateTime())
            if (!valid) analytics.event(
                AnalyticsData.Event.TOKEN_IS_NOT_VALID,
                "token" to token.maskToken(),
                "updated" to date.toString(),
                "expiresAt" to exp.toString(),
                "now" to now.toString()
            )
            valid
        } catch (e: Exception) {
            analytics.event(
                AnalyticsData.Event.TOKEN_ERROR,
                "token" to token.maskToken(),
                "expiresAt" to "error",
                "now" to now.toString(),
                "error" to e.toString()
            )
            false
        }
    }

    override fun login(
        login: String,
        password: String,
        save: Boolean
    ): Single<DriverLoginModel> = remoteSource.login(login, password)
        .map(driverLoginResponseMapper::transformFrom)
        .flatMap {
            val driver = okkoDriverUserLoginEntity(it, login, save)

            // Same order as in createPassword, except the caller's save flag is kept.
            updateTokens(driver)

            dataBaseSource.insertOrUpdateOkkoDriver(driver)
                .flatMap { _ -> Single.just(it) }
        }

    override suspend fun logout() = dataBaseSource.logout()

    /**
     * @return Boolean: true once the refreshed tokens are stored
     * */
    override fun refreshOkkoDriverToken(reason: String): Single<Boolean> {
        // Masked once here, so the subscription event logs the token as read when this method was
        // called.
        val refreshToken = sharedPrefsManager.getDriverRefreshToken()
        val refreshTokenSuffix = refreshToken.maskToken()

        // Only a present but blank token is logged here; a null token is not logged and is still
        // sent to the remote source.
        if (refreshToken != null && refreshToken.isBlank()) {
            analytics.event(AnalyticsData.Event.TOKEN_IS_BLANK_2, "reason" to reason)
        }

        return remoteSource.refreshDriverToken(reason, refreshToken)
            .doOnSubscribe {
                analytics.event(
                    AnalyticsData.Event.TOKEN_REFRESH,
                    "refreshTokenSuffix" to refreshTokenSuffix
                )
            }
            .doOnSuccess {
                analytics.event(
                    AnalyticsData.Event.TOKEN_REFRESH_SUCCESS,
                    "refreshTokenSuffixNex" to it.accessToken.maskToken()
                )
            }
            .doOnError {
                // Errors are logged and then passed on unchanged to the subscriber.
                analytics.event(
                    AnalyticsData.Event.TOKEN_REFRESH_FAIL,
                    "error" to it.message.toString()
                )
            }
            .flatMap {
                // Preferences and the update time are written first, then the database row; the
                // Single emits true only when the database update emits.
                updateTokens(it)

                sharedPrefsManager.setDriverTokenUpdateTime()

                dataBaseSource.updateCurrentDriverTokens(it.accessToken, it.refreshToken)
                    .map { true }
            }
    }

    /**
     * Tokens are written in onEach, before the distinct filter, so every emitted row updates
     * preferences even when the repeat is suppressed downstream. Emissions are compared by name
     * plus phone joined as strings, so a null model gives the key "nullnull" and a driver "Ann"
     * with no phone gives "Annnull".
     */
    override fun subscribeCurrentDriver(): Flow<DriverModel?> = dataBaseSource.getCurrentOkkoDriver()
        .onEach { it?.let(::updateTokens) }
        .map(okkoDriverUserEntityMapper::transformFrom)
        .distinctUntilChangedBy { it?.userName + it?.userPhone }

    /**
     * Follows the same token-write and deduplication rules as subscribeCurrentDriver.
     */
    override fun subscribeTotallyLoggedInDriver(): Flow<DriverModel?> = dataBaseSource.subscribeTotallyLoggedInDriver()
        .onEach { it?.let(::updateTokens) }
        .map(okkoDriverUserEntityMapper::transformFrom)
        .distinctUntilChangedBy { it?.userName + it?.userPhone }

    override suspend fun updateCurrentDriver(id: String) =
        dataBaseSource.updateCurrentDriver(id)

    override fun updatePassword(
        login: String,
        password: String,
        otp: String
    ): Single<DriverLoginModel> = remoteSource.updatePassword(login, password, otp)
        .map(driverLoginResponseMapper::transformFrom)
        .flatMap {
            // As with createPassword, an updated password never puts the login into the saved
            // list.
            val driver = okkoDriverUserLoginEntity(it, login, false)

            updateTokens(driver)

            dataBaseSource.insertOrUpdateOkkoDriver(driver)
                .flatMap { _ -> Single.just(it) }
        }
}
