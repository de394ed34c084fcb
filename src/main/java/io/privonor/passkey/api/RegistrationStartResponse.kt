/*
 * Server reply to a registration start, giving the request options, whether the user is already
 * registered, and the session and RewardsConnectUUID to send back when finishing.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * sdkAppName is the only property visible outside this module, and the others are internal.
 */
@JsonClass
data class RegistrationStartResponse(
    @Json(name = "IsAlreadyRegistered")
    internal val isAlreadyRegistered: Boolean,
    @Json(name = "Options")
    internal val options: RequestOptions,
    @Json(name = "RewardsConnectUUID")
    internal val rewardsConnectId: String,
    @Json(name = "SdkAppName")
    val sdkAppName: String,
    @Json(name = "SessionUUID")
    internal val sessionId: String,
)
