/*
 * Request body that opens a passkey login.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * All three identifiers are nullable, so the user may be named by any one of them.
 */
@JsonClass
data class LoginStartRequest constructor(
    @Json(name = "UserUUID") internal val userId: String?,
    @Json(name = "AdvertiserUserUUID") internal val advertiserUserId: String?,
    @Json(name = "ExternalUserID") internal val externalUserId: String?,
)
