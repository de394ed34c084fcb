package io.privonor.passkey

import io.privonor.joshi.JsonClass

/**
 * Data supplied to the [PasskeyClient] registration callee.
 */
@JsonClass
data class PasskeyData(
    val uuid: String
)
