/*
 * Serializable record pairing a token with device, user, version and country strings.
 */
package com.fenronor.jedai.core.pns

import kotlinx.serialization.Serializable

/**
 * Only reportUserId may be null; every other field is required.
 */
@Serializable
data class RemoteRegistrationPayLoad(
    val token: String,
    val deviceIdentifier: String,
    val reportUserId: String?,
    val appVersion: String,
    val sdkVersion: String,
    val osVersion: String,
    val country: String
)
