/*
 * Request body that opens a passkey registration, with every identifier nullable.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * rewardsConnectId defaults to null so callers may leave it out, but userId and externalUserId
 * must be passed, even if as null.
 */
@JsonClass
data class RegistrationStartRequest(
    @Json(name = "UserUUID")
    internal val userId: String?,
    @Json(name = "ExternalUserID")
    internal val externalUserId: String?,
    @Json(name = "RewardsConnectUUID")
    internal val rewardsConnectId: String? = null,
)
