/*
 * Mutable data class describing one device by identity, phone model, OS and app versions, location
 * and a time string, with every field nullable and defaulting to null.
 */
package com.altevik.android.common.models

data class AuthorizedDeviceModel(
    var deviceId: String? = null,
    var modelPhone: String? = null,
    var osVersion: String? = null,
    var appVersion: String? = null,
    var country: String? = null,
    var region: String? = null,
    var city: String? = null,
    var dateTime: String? = null
)
