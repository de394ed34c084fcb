/*
 * Request body for finishing a passkey login. It carries the SessionUUID returned in
 * LoginStartResponse together with the authenticator's WebAuthn response.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass
import io.privonor.utils.joshi.RawJson

/**
 * Only advertiserUserId may be null, while the WebAuthn payload is held as RawJson.
 */
@JsonClass
data class LoginFinishRequest constructor(
    @Json(name = "SessionUUID")
    internal val sessionId: String,
    @Json(name = "AdvertiserUserUUID")
    internal val advertiserUserId: String?,
    @Json(name = "WebauthnRequest")
    internal val loginResponseJson: RawJson,
)
