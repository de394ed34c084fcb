package com.altevik.android.data.db_kt.okko_driver

import com.altevik.android.data.db_kt.base.BaseDao
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The okko_driver_user table (queries in OkkoDriverDao_Impl). Text columns hold
 * OkkoDriverDbCrypto ciphertext, which differs on every encryption, so a row is found by
 * decrypting, never by comparing a new ciphertext with the stored one. The bodies below run in one
 * transaction each (see the Impl).
 */
interface OkkoDriverDao : BaseDao<OkkoDriverUserEntity> {

    fun getAllDriversInternal(): List<OkkoDriverUserEntity>

    fun getAllLoggedInDrivers(): List<OkkoDriverUserEntity>

    fun getCurrentOkkoDriver(): Flow<OkkoDriverUserEntity>

    fun getCurrentOkkoDriverSingle(): Single<OkkoDriverUserEntity?>

    fun getLastSavedOkkoDrivers(): List<OkkoDriverUserEntity>

    fun getTotallyLoggedInDriversCount(): Single<Int>

    fun subscribeTotallyLoggedInDriver(): Flow<OkkoDriverUserEntity>

    suspend fun deleteUnLoggedUnsavedDriver()

    fun deleteUnLoggedUnsavedDriverBlocking()

    suspend fun setAnyCurrent()

    suspend fun unLoggInCurrentDriver()

    suspend fun unselectCurrentDriver()

    fun unselectCurrentDriverBlocking()

    fun updateCurrentDriverOtpInternal(token: String, need2fa: Boolean)

    fun updateCurrentDriverTokensInternal(token: String, refreshToken: String)

    fun updateSelectedDriverInternal(userIdEncrypted: String)

    /**
     * A driver already stored under the same user id keeps its row: the new values are written
     * under the stored encrypted id.
     */
    fun insertOrUpdate(driver: OkkoDriverUserEntity) {
        val stored = getAllDriversInternal().firstOrNull { it.userId == driver.userId }
        if (stored == null || stored.userIdEncrypted == driver.userIdEncrypted) {
            insert(driver)
        } else {
            insert(
                OkkoDriverUserEntity(
                    stored.userIdEncrypted, driver.userPhoneEncrypted, driver.userLoginEncrypted,
                    driver.companyNameEncrypted, driver.userNameEncrypted, driver.tokenEncrypted,
                    driver.refreshTokenEncrypted, driver.timeChanged, driver.need2Fa,
                    driver.needCreatePassword, driver.loggedIn, driver.current, driver.saved
                )
            )
        }
    }

    /**
     * Logs the current driver out, forgets it unless it was saved, and makes another logged-in
     * driver current if there is one.
     */
    suspend fun logout() {
        unLoggInCurrentDriver()
        unselectCurrentDriver()
        deleteUnLoggedUnsavedDriver()
        setAnyCurrent()
    }

    /**
     * Makes the driver with this (plain) user id the only current one.
     */
    suspend fun selectDriver(userId: String) {
        val stored = getAllDriversInternal().firstOrNull { it.userId == userId } ?: return
        unselectCurrentDriver()
        updateSelectedDriverInternal(stored.userIdEncrypted)
    }

    fun updateCurrentDriverOtp(token: String, need2fa: Boolean) {
        updateCurrentDriverOtpInternal(OkkoDriverDbCrypto.encrypt(token), need2fa)
    }

    fun updateCurrentDriverTokens(token: String, refreshToken: String): Single<Unit> =
        Single.fromCallable {
            updateCurrentDriverTokensInternal(
                OkkoDriverDbCrypto.encrypt(token),
                OkkoDriverDbCrypto.encrypt(refreshToken)
            )
        }

    fun updateSelectedDriver(userIdEncrypted: String) {
        unselectCurrentDriverBlocking()
        updateSelectedDriverInternal(userIdEncrypted)
    }
}
