@file:JvmName("DeclaringClassInfo")

package com.fenronor.jedai.core.internal

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Runs [block] and returns its result, or null when it throws an exception.
 */
@Suppress(
    "ForbiddenMethodCall",
    "TooGenericExceptionCaught")
fun <T> safeInvoke(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null // Return null instead of crashing
}


/**
 * True when [FusedLocationProviderClient] implements no interfaces.
 */
val isInterfaceFree: Boolean =
    FusedLocationProviderClient::class.java.interfaces.isEmpty()
