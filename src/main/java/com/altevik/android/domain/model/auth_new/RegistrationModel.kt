/*
 * Carries registration credentials and device details.
 */
package com.altevik.android.domain.model.auth_new

import com.altevik.android.domain.model.UserModel

data class RegistrationModel(
    val phone: String,
    val otp: String,
    var deviceId: String,
    val deviceName: String,
    val pin: String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var userModel: UserModel? = null
}
