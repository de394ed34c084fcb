package com.altevik.android.data.models

import com.altevik.android.data.entity.TargetEntity
import com.google.gson.annotations.SerializedName

/**
 * The user as the v2 login calls return it, with the session tokens. undefined marks a phone the
 * server does not know yet: such a user is only shown, never stored.
 */
data class UserData(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: Long? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("pinChangeRequired")
    val pinChangeRequired: Boolean = false,
    @SerializedName("trustedClient")
    val trustedClient: Boolean = false,
    @SerializedName("undefined")
    val undefined: Boolean = false,
    @SerializedName("fishkaCard")
    val fishkaCard: FishkaCard? = null,
    @SerializedName("target")
    val target: TargetEntity? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("socials")
    val socials: Map<String, String>? = null
)
