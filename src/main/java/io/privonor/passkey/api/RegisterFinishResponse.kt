/*
 * Server reply to a finished registration, holding only a non-null message.
 */
package io.privonor.passkey.api

import io.privonor.joshi.JsonClass

@JsonClass
data class RegisterFinishResponse(
    val message: String,
)
