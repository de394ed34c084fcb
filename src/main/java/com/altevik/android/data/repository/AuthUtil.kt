/*
 * Top-level helpers that turn a server UserData into either a UserEntity for storage or a
 * UserModel for return, and that build a Registration request from a User plus a
 * RegistrationModel. AuthV2RepositoryImpl's login paths call transformToUserEntity first, then
 * setUserHasPinCode on the result, then processLoggedUser, which calls initCrashlyticUserProperty.
 * transformToUserModel is the other route, which touches neither preferences nor the database.
 */
package com.altevik.android.data.repository

import android.text.TextUtils
import com.altevik.android.common.models.constants.MAN
import com.altevik.android.common.models.constants.WOMAN
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.EncodeUtil
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.models.Registration
import com.altevik.android.data.models.UserData
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.domain.model.auth_new.User
import io.reactivex.Single

/**
 * pinCode ends up in setPassword; the SMS and biometry logins pass null here, so those entities
 * carry no password.
 */
fun transformToUserEntity(userData: UserData, pinCode: String?): UserEntity =
    UserEntity().apply {
        id = userData.id
        token = userData.accessToken
        refreshToken = userData.refreshToken
        name = userData.firstName
        setTarget(userData.target)
        surname = userData.lastName
        // A null gender leaves genderId null; otherwise MAN gives 0, WOMAN gives 1 and any other
        // value gives -1.
        genderId = userData.gender?.let { gender ->
            when (gender) {
                MAN -> 0
                WOMAN -> 1
                else -> -1
            }
        }
        birthday = userData.birthday
        phone = userData.mobile
        email = userData.email
        photo = userData.photo
        setPassword(pinCode)
        pinChangeRequired = userData.pinChangeRequired
        trustedClient = userData.trustedClient
        undefined = userData.undefined
        patronymic = userData.middleName
        // The safe call assigns only when this fresh entity already holds a fishkaCard object; if
        // it doesn't, the server's card number is dropped.
        fishkaCard?.number = userData.fishkaCard?.number
        // With no address every address field keeps the UserEntity default.
        userData.address?.let { address ->
            region = address.region
            district = address.district
            city = address.city
            street = address.street
            buildNum = address.buildNum
            flatNum = address.flatNum
            postCode = address.postCode
        }
        // A null socials map or an absent key yields null.
        googleId = userData.socials?.get("G_UID")
        fbId = userData.socials?.get("F_UID")
    }

/**
 * Profile fields are copied as they are, while phone, otp, pin and both device fields each go
 * through EncodeUtil.encode first.
 */
fun mapToRegistration(user: User, registrationModel: RegistrationModel): Registration {
    return Registration(
        lastName = user.lastName,
        firstName = user.firstName,
        birthDate = user.birthDate,
        gender = user.gender,
        email = user.email,
        rulesOfUseAccepted = user.acceptedAgreement,
        mobile = EncodeUtil.encode(registrationModel.phone),
        otp = EncodeUtil.encode(registrationModel.otp),
        password = EncodeUtil.encode(registrationModel.pin),
        deviceUniqueId = EncodeUtil.encode(registrationModel.deviceId),
        deviceName = EncodeUtil.encode(registrationModel.deviceName)
    )
}

fun initCrashlyticUserProperty(user: UserEntity) {
    Crashlytics.setUserId(user.id.toString())
}

/**
 * Acts only when the phone is null or empty: it clears pinChangeRequired on the entity and records
 * in preferences that this user id has no PIN; otherwise nothing changes.
 */
fun setUserHasPinCode(userEntity: UserEntity, sharedPrefsManager: SharedPrefsDataManager) {
    if (TextUtils.isEmpty(userEntity.getPhone())) {
        userEntity.setPinChangeRequired(false)
        sharedPrefsManager.setUserHasPincode(userEntity.id, false)
    }
}

/**
 * Unlike transformToUserEntity, this sets no password, target or card number, but copies the card
 * balance; Single.just lets it stand in for processLoggedUser inside a flatMap.
 */
fun transformToUserModel(userData: UserData): Single<UserModel> {
    return Single.just(UserModel().apply {
        id = userData.id
        token = userData.accessToken
        refreshToken = userData.refreshToken
        name = userData.firstName
        surname = userData.lastName
        genderId = userData.gender?.let { gender ->
            when (gender) {
                MAN -> 0
                WOMAN -> 1
                else -> -1
            }
        }
        // A missing birthday becomes -1L here, whereas the entity mapper copies null through.
        birthday = userData.birthday ?: -1L
        phone = userData.mobile
        email = userData.email
        photo = userData.photo
        pinChangeRequired = userData.pinChangeRequired
        trustedClient = userData.trustedClient
        undefined = userData.undefined
        patronymic = userData.middleName
        userData.address?.let { address ->
            region = address.region
            district = address.district
            city = address.city
            street = address.street
            buildNum = address.buildNum
            flatNum = address.flatNum
            postCode = address.postCode
        }
        googleId = userData.socials?.get("G_UID")
        facebookId = userData.socials?.get("F_UID")
        balance = userData.fishkaCard?.balance
    })
}
