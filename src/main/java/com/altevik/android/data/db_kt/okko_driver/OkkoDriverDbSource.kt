/*
 * Exposes a driver-account store by delegating every call to one OkkoDriverDao built from the
 * injected factory. Rows come back as OkkoDriverUserEntity, whose text fields are held encrypted.
 * Reads are offered as plain lists, a Flow or an RxJava Single, depending on the method. Writes
 * are a mix of blocking calls, suspend functions and Single-returning calls.
 */
package com.altevik.android.data.db_kt.okko_driver

import com.altevik.android.data.db_kt.base.DaoFactoryProvider

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

class OkkoDriverDbSource
constructor(
    daoFactoryProvider: DaoFactoryProvider
) {
    // The DAO is created once per source instance and shared by all methods.
    private val okkoDriverDao = daoFactoryProvider.create(OkkoDriverDao::class.java)

    fun getAllLoggedInDrivers(): List<OkkoDriverUserEntity> =
        okkoDriverDao.getAllLoggedInDrivers()

    fun getCurrentOkkoDriver(): Flow<OkkoDriverUserEntity> =
        okkoDriverDao.getCurrentOkkoDriver()

    fun getCurrentOkkoDriverSingle(): Single<OkkoDriverUserEntity?> =
        okkoDriverDao.getCurrentOkkoDriverSingle()

    fun getLastSavedOkkoDrivers(): List<OkkoDriverUserEntity> =
        okkoDriverDao.getLastSavedOkkoDrivers()

    /**
     * The saved driver with this login is no longer offered at sign-in: a signed-out one is
     * removed, a signed-in one keeps its row without the saved mark.
     */
    fun forgetSavedOkkoDriver(login: String) {
        // userLogin decrypts each row's stored login, so the match is made against the plaintext
        // login passed in.
        okkoDriverDao.getLastSavedOkkoDrivers().filter { it.userLogin == login }.forEach {
            // Each match is passed to insert as a copy with every field kept and only the last
            // argument, saved, set to false.
            okkoDriverDao.insert(
                OkkoDriverUserEntity(
                    it.userIdEncrypted, it.userPhoneEncrypted, it.userLoginEncrypted, it.companyNameEncrypted,
                    it.userNameEncrypted, it.tokenEncrypted, it.refreshTokenEncrypted, it.timeChanged,
                    it.need2Fa, it.needCreatePassword, it.loggedIn, it.current, false
                )
            )
        }
        // This runs after the rewrite loop so that it sees the cleared saved marks.
        okkoDriverDao.deleteUnLoggedUnsavedDriverBlocking()
    }

    fun getTotallyLoggedInDriversCount(): Single<Int> =
        okkoDriverDao.getTotallyLoggedInDriversCount()

    // The write happens when this method is called, not on subscription. The returned Single only
    // carries Unit afterwards.
    fun insertOrUpdateOkkoDriver(userEntity: OkkoDriverUserEntity): Single<Unit> {
        okkoDriverDao.insertOrUpdate(userEntity)
        return Single.just(Unit)
    }

    suspend fun logout(){
        okkoDriverDao.logout()
    }

    fun subscribeTotallyLoggedInDriver(): Flow<OkkoDriverUserEntity> =
        okkoDriverDao.subscribeTotallyLoggedInDriver()

    suspend fun updateCurrentDriver(id: String) {
        okkoDriverDao.selectDriver(id)
    }

    fun updateCurrentDriverOtp(accessToken: String, need2Fa: Boolean) {
        okkoDriverDao.updateCurrentDriverOtp(accessToken, need2Fa)
    }

    // Unlike insertOrUpdateOkkoDriver, the DAO's own Single is returned, so timing is whatever the
    // DAO's Single does.
    fun updateCurrentDriverTokens(accessToken: String, refreshToken: String): Single<Unit> {
        return okkoDriverDao.updateCurrentDriverTokens(accessToken, refreshToken)
    }
}
