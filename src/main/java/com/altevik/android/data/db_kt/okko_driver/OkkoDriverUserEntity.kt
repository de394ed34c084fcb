/*
 * Holds one driver row whose text fields are all stored encrypted. Each plaintext property
 * decrypts its field through OkkoDriverDbCrypto on every read, and nothing is cached. The create
 * factory takes plaintext values and encrypts each one, while the constructor expects values that
 * are already encrypted. Identity is the decrypted user id alone, which both equality and hashing
 * rely on.
 */
package com.altevik.android.data.db_kt.okko_driver

class OkkoDriverUserEntity(
    val userIdEncrypted: String,
    userPhoneEncrypted: String,
    val userLoginEncrypted: String,
    val companyNameEncrypted: String,
    val userNameEncrypted: String,
    val tokenEncrypted: String,
    val refreshTokenEncrypted: String,
    val timeChanged: Long,
    val need2Fa: Boolean,
    val needCreatePassword: Boolean,
    val loggedIn: Boolean,
    val current: Boolean,
    val saved: Boolean
){
    /**
     * The phone is the only field that can change after construction, and only through
     * updateUserPhone, which stores it encrypted.
     */
    var userPhoneEncrypted = userPhoneEncrypted
        private set

    /**
     * Each access runs a fresh decryption, so repeated reads in a loop repeat the work.
     */
    val companyName: String
        get() = OkkoDriverDbCrypto.decrypt(companyNameEncrypted)

    val refreshToken: String
        get() = OkkoDriverDbCrypto.decrypt(refreshTokenEncrypted)

    val token: String
        get() = OkkoDriverDbCrypto.decrypt(tokenEncrypted)

    val userId: String
        get() = OkkoDriverDbCrypto.decrypt(userIdEncrypted)

    val userLogin: String
        get() = OkkoDriverDbCrypto.decrypt(userLoginEncrypted)

    val userName: String
        get() = OkkoDriverDbCrypto.decrypt(userNameEncrypted)

    val userPhone: String
        get() = OkkoDriverDbCrypto.decrypt(userPhoneEncrypted)

    /**
     * Only the decrypted userId is compared. Two entities with different tokens or flags but the
     * same id are equal, even if their stored ciphertexts differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this ===other ) {
            return true
        }
        if (other  !is OkkoDriverUserEntity) {
            return false
        }
        return this.userId == other .userId
    }

    /**
     * Hashes the decrypted userId, which keeps it consistent with equals, so entities for one id
     * collapse together in sets and map keys.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }


    fun updateUserPhone(value: String) {
        userPhoneEncrypted = OkkoDriverDbCrypto.encrypt(value)
    }

    companion object {
        /**
         * Every string, including its default, goes through encrypt before storage. Unless
         * overridden, timeChanged defaults to -1, need2Fa to true and every other flag to false.
         */
        fun create(
            userId: String,
            userPhone: String = "",
            userLogin: String = "",
            companyName: String = "",
            userName: String = "",
            token: String = "",
            refreshToken: String = "",
            timeChanged: Long = -1L,
            need2Fa: Boolean = true,
            needCreatePassword: Boolean = false,
            loggedIn: Boolean = false,
            current: Boolean = false,
            saved: Boolean = false
        ) =
            OkkoDriverUserEntity(
                userIdEncrypted = OkkoDriverDbCrypto.encrypt(userId),
                userPhoneEncrypted = OkkoDriverDbCrypto.encrypt(userPhone),
                userLoginEncrypted = OkkoDriverDbCrypto.encrypt(userLogin),
                companyNameEncrypted = OkkoDriverDbCrypto.encrypt(companyName),
                userNameEncrypted = OkkoDriverDbCrypto.encrypt(userName),
                tokenEncrypted = OkkoDriverDbCrypto.encrypt(token),
                refreshTokenEncrypted = OkkoDriverDbCrypto.encrypt(refreshToken),
                timeChanged = timeChanged,
                need2Fa = need2Fa,
                needCreatePassword = needCreatePassword,
                loggedIn = loggedIn,
                current = current,
                saved = saved,
            )
    }
}
