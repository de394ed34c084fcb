/*
 * Repository for the driver account. It forwards OTP, login, card, coupon, QR, transaction and
 * feature calls to the remote source and maps the responses to domain models. It also keeps the
 * database and shared preferences in step with the tokens it receives. Login, createPassword and
 * updatePassword share one path: build an entity marked current and logged in, write its tokens to
 * preferences, then insert or update the row, and only after that emit the server response. The
 * two driver flows copy the tokens of every emitted row back into preferences, so preferences
 * follow whatever the database reports as current.
 */
package com.altevik.android.data.repository

import com.auth0.android.jwt.JWT
import com.altevik.android.common.models.FeatureItemModel
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.entity.FeatureItem
import com.altevik.android.domain.model.okko_driver.CardData
import com.altevik.android.domain.model.okko_driver.CardsResponse
import com.altevik.android.domain.model.okko_driver.CouponData
import com.altevik.android.domain.model.okko_driver.CouponsResponse
import com.altevik.android.domain.model.okko_driver.DriverLogin2FAResponse
import com.altevik.android.domain.model.okko_driver.DriverLoginResponse
import com.altevik.android.domain.model.okko_driver.LimitData
import com.altevik.android.domain.model.okko_driver.QrCodeResponse
import com.altevik.android.domain.model.okko_driver.TransactionsResponse
import com.altevik.android.domain.model.okko_driver.UahBalance
import com.altevik.android.domain.model_kt.driver.CardDomainModel
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.CouponDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.model_kt.driver.LimitDomainModel
import com.altevik.android.domain.model_kt.driver.QrCode
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import com.altevik.android.domain.model_kt.driver.UahBalanceDomainModel
import com.altevik.android.domain.repository.OkkoDriverRepository
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Date

/**
 * Shared preferences hold the active token pair. The database holds every driver row, including
 * which one is current.
 */
class OkkoDriverRepositoryImpl(
    private val remoteSource: OkkoDriverRemoteSource,
    private val dataBaseSource: OkkoDriverDbSource,
    private val sharedPrefsManager: SharedPrefsDataManager
) : OkkoDriverRepository {

    /**
     * Copies the entity's token pair into preferences. The overload below does the same for a raw
     * login response during refresh.
     */
    private fun updateTokens(driver: OkkoDriverUserEntity) {
        sharedPrefsManager.driverToken = driver.token
        sharedPrefsManager.driverRefreshToken = driver.refreshToken
    }

    override fun getOtpPassword(login: String): Completable {
        return remoteSource.getOtpPassword(login)
    }

    override fun getOtp2Fa(login: String, phone: String): Completable {
        return remoteSource.getOtp2Fa(login, phone)
    }

    override fun login(
        login: String,
        password: String,
        save: Boolean
    ): Single<DriverLoginResponse> {
        // Preferences are written before the database insert is subscribed, so they already hold
        // the new tokens even if the insert errors. The caller still receives the original
        // response and not the insert's result.
        return remoteSource.login(login, password).flatMap { response ->
            val okkoDriverEntity = okkoDriverUserLoginEntity(response, login, save)
            updateTokens(okkoDriverEntity)
            dataBaseSource.insertOrUpdateOkkoDriver(okkoDriverEntity).flatMap {
                Single.just(response)
            }
        }
    }

    /**
     * Every entity built here is marked current and logged in. Only the save flag differs between
     * callers: login passes it through, while password creation and update always pass false.
     */
    private fun okkoDriverUserLoginEntity(
        response: DriverLoginResponse, login: String, save: Boolean
    ) = OkkoDriverUserEntity(response.userId).apply {
        companyName = response.companyName
        userPhone = response.userPhone
        userName = response.userName
        userLogin = login
        token = response.accessToken
        refreshToken = response.refreshToken
        // Wall-clock time of this login, copied later into DriverModel.timeChanged.
        timeChanged = System.currentTimeMillis()
        need2Fa = response.need2Fa
        needCreatePassword = response.needCreatePassword
        current = true
        saved = save
        loggedIn = true
    }

    override suspend fun updateCurrentDriver(id: String) {
        dataBaseSource.updateCurrentDriver(id)
    }

    override fun getCards(): Single<CardsDomainModel> {
        return remoteSource.getCards().map {
            it.toDomainCards()
        }
    }

    override fun getCoupons(): Single<CouponsDomainModel> {
        return remoteSource.getCoupons().map {
            it.toDomainCoupons()
        }
    }

    override fun disableCard(alias: String): Completable {
        return remoteSource.disableCard(alias)
    }

    override fun disableCoupon(alias: String): Completable {
        return remoteSource.disableCoupon(alias)
    }

    override fun checkOtp(
        login: String,
        phone: String,
        otp: String
    ): Single<DriverLogin2FAResponse> {
        // Only the access token and the 2FA flag reach the database here. Preferences and the
        // refresh token are left unchanged, and the response is emitted as it arrived.
        return remoteSource.checkOtp(login, phone, otp).flatMap { response ->
            dataBaseSource.updateCurrentDriverOtp(response.accessToken, response.need2Fa)
            Single.just(response)
        }
    }

    override fun createPassword(
        login: String,
        password: String,
        otp: String
    ): Single<DriverLoginResponse> {
        // Follows the same path as login, with save fixed to false.
        return remoteSource.createPassword(login, password, otp).flatMap { response ->
            val okkoDriverEntity = okkoDriverUserLoginEntity(
                response,
                login,
                false
            )
            updateTokens(okkoDriverEntity)
            dataBaseSource.insertOrUpdateOkkoDriver(okkoDriverEntity).flatMap {
                Single.just(response)
            }
        }
    }

    override fun updatePassword(
        login: String, password: String, otp: String
    ): Single<DriverLoginResponse> {
        // Follows the same path as createPassword, with save fixed to false.
        return remoteSource.updatePassword(login, password, otp).flatMap { response ->
            val okkoDriverEntity = okkoDriverUserLoginEntity(response, login, false)
            updateTokens(okkoDriverEntity)
            dataBaseSource.insertOrUpdateOkkoDriver(okkoDriverEntity).flatMap {
                Single.just(response)
            }
        }
    }

    /**
     * Converts each logged-in row to a DriverModel. The result is empty when the database returns
     * no rows.
     */
    override fun getAllLoggedInDrivers(): List<DriverModel> {
        return dataBaseSource.getAllLoggedInDrivers().map {
            it.toDriverModel()
        }
    }

    /**
     * The middle element of each triple is always an empty string; no password is read from the
     * database.
     */
    override fun getLastSavedDrivers(): List<Triple<String, String, String>> {
        return dataBaseSource.getLastSavedOkkoDrivers().map {
            it.toLoginPasswordCompanyNameTriple()
        }
    }

    /**
     * The remote response is turned into a QrCode through toQrCode below.
     */
    override fun getCouponsQrCode(alias: String): Single<QrCode> {
        return remoteSource.getCouponsQrCode(alias).map {
            it.toQrCode()
        }
    }

    override fun fetchTransactions(
        startDate: Long, endDate: Long, successful: Boolean?, objectType: Int?
    ): Single<List<TransactionDomainModel>> {
        return remoteSource.fetchTransactions(startDate, endDate, successful, objectType)
            .map { response ->
                response.toTransactionDomains()
            }
    }

    /**
     * Reads the stored token and removes every "Bearer " occurrence, then decodes it as a JWT. It
     * returns true only when the token has an expiry that lies after the current moment. A missing
     * expiry gives false, and so does any parse exception, which is printed before returning.
     */
    override fun isOkkoDriverAuthorizedTokenValid(): Boolean {
        val token = sharedPrefsManager.driverToken.replace("Bearer ", "")
        return try {
            val jwt = JWT(token)
            jwt.expiresAt?.after(Date()) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Writes the new pair to preferences first, then to the current driver row. It emits true once
     * that database update emits; an error at either step propagates instead.
     */
    override fun refreshOkkoDriverToken(): Single<Boolean> {
        return remoteSource.refreshDriverToken().flatMap { refreshTokenEntity ->
            updateTokens(refreshTokenEntity)
            dataBaseSource.updateCurrentDriverTokens(
                refreshTokenEntity.accessToken, refreshTokenEntity.refreshToken
            ).map { true }
        }
    }

    private fun updateTokens(refreshTokenEntity: DriverLoginResponse) {
        sharedPrefsManager.driverToken = refreshTokenEntity.accessToken
        sharedPrefsManager.driverRefreshToken = refreshTokenEntity.refreshToken
    }

    /**
     * onEach runs before the dedup step, so preferences receive tokens from every row emitted. A
     * DriverModel passes downstream only when name plus phone changes. For example, name "Ann"
     * with phone null gives the key "Annnull", so a later row with only new tokens emits nothing.
     * A null driver gives "nullnull".
     */
    override fun subscribeCurrentDriver(): Flow<DriverModel?> {
        return dataBaseSource.getCurrentOkkoDriver()
            .onEach { driver ->
                if (driver != null) {
                    updateTokens(driver)
                }
            }.map { it?.toDriverModel() }
            .distinctUntilChangedBy { driver -> "${driver?.userName}${driver?.userPhone}" }
    }

    override suspend fun logout() {
        dataBaseSource.logout()
    }

    /**
     * Same token sync and name-plus-phone dedup as subscribeCurrentDriver, applied to the fully
     * logged-in driver stream.
     */
    override fun subscribeTotallyLoggedInDriver(): Flow<DriverModel?> {
        return dataBaseSource.subscribeTotallyLoggedInDriver()
            .onEach { driver ->
                if (driver != null) {
                    updateTokens(driver)
                }
            }.map { it?.toDriverModel() }
            .distinctUntilChangedBy { driver -> "${driver?.userName}${driver?.userPhone}" }
    }

    /**
     * Not part of the interface. Mapping also stores each feature flag in preferences as a side
     * effect, so subscribing has that effect.
     */
    fun getFeatureItems(): Single<Map<String, FeatureItemModel>> {
        return remoteSource.getFeatureItems().map { features ->
            toFeatureItemModels(features)
        }
    }

    /**
     * Not part of the interface. It maps the single fully logged-in row to a DriverModel.
     */
    fun getTotallyLoggedInDriver(): Single<DriverModel> {
        return dataBaseSource.getTotallyLoggedInDriver().map {
            it.toDriverModel()
        }
    }

    override fun getTotallyLoggedInDriversCount(): Single<Int> {
        return dataBaseSource.getTotallyLoggedInDriversCount()
    }

    // Keeps only features with a non-blank name and stores each feature flag in the preferences.
    private fun toFeatureItemModels(features: List<FeatureItem>): Map<String, FeatureItemModel> {
        // Keyed by feature name. For a duplicate name, the later item overwrites both the map
        // entry and the stored preference.
        val result = HashMap<String, FeatureItemModel>()
        // Destructures the first seven componentN values of each FeatureItem in order.
        for ((name, isEnabled, field3, field4, field5, field6, field7) in features) {
            if (!name.isNullOrBlank()) {
                result[name] = FeatureItemModel(name, isEnabled, field3, field4, field5, field6, field7)
                sharedPrefsManager.setOkkoDriverFeature(name, isEnabled)
            }
        }
        return result
    }

    private fun OkkoDriverUserEntity.toLoginPasswordCompanyNameTriple(): Triple<String, String, String> {
        return Triple(userLogin, "", companyName)
    }

    // The displayed value is the part after the first "$;" or "=" delimiter, or the whole string if there is none.
    private fun QrCodeResponse.toQrCode(): QrCode {
        // Splits on either delimiter. "a$;b$;c" yields "b", "x=y" yields "y", and "a=b$;c" yields
        // "b". The full original string is always kept as secureStamp.
        return QrCode(
            value = this.qrString.split("$;", "=").getOrNull(1) ?: this.qrString,
            secureStamp = this.qrString,
            securityCode = this.securityCode
        )
    }

    private fun TransactionsResponse.toTransactionDomains(): List<TransactionDomainModel> {
        // Field-by-field copy; the result has one domain item per DTO and keeps the same order.
        return this.transactions.map { dto ->
            TransactionDomainModel(
                fuelName = dto.fuelName,
                quantity = dto.quantity,
                amount = dto.amount,
                timestamp = dto.timestamp,
                successful = dto.successful,
                objectType = dto.objectType,
                address = dto.address,
                maskedCardNumber = dto.maskedCardNumber,
                fuelType = dto.fuelType,
                rrn = dto.rrn,
                approvalCode = dto.approvalCode,
                reversal = dto.reversal,
                crossSale = dto.crossSale,
                transactionId = dto.transactionId,
            )
        }
    }

    private fun CardsResponse.toDomainCards(): CardsDomainModel {
        return CardsDomainModel(cards.map {
            it.toDomainCards()
        })
    }

    private fun CouponsResponse.toDomainCoupons(): CouponsDomainModel {
        return CouponsDomainModel(coupons.map {
            it.toDomainCoupon()
        })
    }

    /**
     * The database "current" flag becomes isCurrent. Tokens are carried into the model unchanged.
     */
    private fun OkkoDriverUserEntity.toDriverModel(): DriverModel {
        return DriverModel(
            id = userId,
            companyName = companyName,
            userPhone = userPhone,
            userName = userName,
            userLogin = userLogin,
            token = token,
            refreshToken = refreshToken,
            timeChanged = timeChanged,
            isCurrent = current
        )
    }

    /**
     * Null limits or balance lists stay null rather than becoming empty lists.
     */
    private fun CardData.toDomainCards(): CardDomainModel {
        return CardDomainModel(
            cardAlias = cardAlias,
            maskedCardNum = maskedCardNum,
            litreCardBalance = litreCardBalance,
            fuelType = fuelType,
            cardType = cardType,
            active = active,
            limits = limits?.map { it.toDomainLimits() },
            uahCardBalances = uahCardBalances?.map {
                it.toDomainUahBalances()
            },
            smartVistaCardType = smartVistaCardType
        )
    }

    /**
     * Straight copy of fuel type, quantity and balance.
     */
    private fun UahBalance.toDomainUahBalances(): UahBalanceDomainModel {
        return UahBalanceDomainModel(
            fuelType = fuelType, quantity = quantity, balance = balance
        )
    }

    /**
     * Copies the limit fields as they are; remaining is taken from the response, not computed from
     * limit and used.
     */
    private fun LimitData.toDomainLimits(): LimitDomainModel {
        return LimitDomainModel(
            title = title,
            currencyType = currencyType,
            limit = limit,
            used = used,
            remaining = remaining
        )
    }

    /**
     * Copies expiresSoon as sent by the server; nothing here derives it from expirationDate.
     */
    private fun CouponData.toDomainCoupon(): CouponDomainModel {
        return CouponDomainModel(
            cardAlias = cardAlias,
            maskedCardNum = maskedCardNum,
            nominal = nominal,
            fuelType = fuelType,
            active = active,
            couponType = couponType,
            expirationDate = expirationDate,
            smartVistaCardType = smartVistaCardType,
            expiresSoon = expiresSoon
        )
    }
}
