/*
 * Serializable interstitial settings in which only the campaign identifier is required;
 * skipTimeout() reads an absent skip timeout as 0.
 */
package com.fenronor.jedai.ui.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InterstitialPayload(
    val campaignIdentifier: String,
    val image: String? = null,
    val tintColor: String? = null,
    val autoCloseTimeout: Long? = null,
    val skipTimeout: Long? = null
) {
    fun skipTimeout(): Long = skipTimeout ?: 0L
}
