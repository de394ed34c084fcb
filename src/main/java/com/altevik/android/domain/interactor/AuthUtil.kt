/*
 * Converts a stored user profile into the registration User by copying the name, birthday and
 * email fields and translating the numeric gender id.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.common.models.constants.MAN
import com.altevik.android.common.models.constants.WOMAN
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.User

fun mapToUser(userModel: UserModel): User = userModel.run {
    User(
        firstName = this.name,
        lastName = this.surname,
        birthDate = this.birthday,
        email = this.email,
        gender = when (this.genderId) {
            // A genderId of 0 becomes MAN and 1 becomes WOMAN; any other value, for example 2,
            // leaves gender null.
            0 -> MAN
            1 -> WOMAN
            else -> null
        },
        acceptedAgreement = true
    )
}
