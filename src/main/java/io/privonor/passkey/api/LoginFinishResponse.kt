/*
 * Server reply to a finished login.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

/**
 * Both fields are nullable, so callers must handle a missing message or user UUID.
 */
@JsonClass
data class LoginFinishResponse constructor(
    internal val message: String?,
    @Json(name = "UserUUID") internal val publisherUserId: String?,
)
