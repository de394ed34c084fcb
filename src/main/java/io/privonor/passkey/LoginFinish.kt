/*
 * Result passed to login success callbacks; both fields may be null.
 */
package io.privonor.passkey

data class LoginFinish(
    val message: String?,
    val publisherUserUUId: String?
)
