/*
 * Server reply to a login start, giving the request options for the authenticator and the session
 * ID to return in LoginFinishRequest.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
data class LoginStartResponse constructor(
    @Json(name = "Options")
    internal val options: RequestOptions,
    @Json(name = "SessionUUID")
    internal val sessionId: String,
)
