/*
 * Request body that completes a passkey registration, echoing the RewardsConnectUUID and
 * SessionUUID from RegistrationStartResponse along with the WebAuthn response.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass
import io.privonor.utils.joshi.RawJson

/**
 * Here rewardsConnectId is required even though the start request lets it be null, and only userId
 * may be omitted.
 */
@JsonClass
data class RegistrationFinishRequest(
    @Json(name = "RewardsConnectUUID")
    internal val rewardsConnectId: String,
    @Json(name = "SessionUUID")
    internal val sessionId: String,
    @Json(name = "WebauthnRequest")
    internal val registrationResponseJson: RawJson,
    @Json(name = "UserUUID")
    internal val userId: String?,
)
