/*
 * Profile fields for a new user; birth date, email and gender may be absent.
 */
package com.altevik.android.domain.model.auth_new

data class User(
    val firstName: String,
    val lastName: String,
    val birthDate: Long?,
    val email: String?,
    val gender: String?,
    val acceptedAgreement: Boolean,
)
