package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

/**
 * A campaign's notification as the campaign file gives it: the texts, the seconds it stays shown,
 * the sound asset and the user object handed on with it.
 */
@Serializable
data class Notification(
    val title: String? = null,
    val message: String? = null,
    val timeout: Long? = null,
    val sound: String? = null,
    val userObject: Map<String, String>? = null
) {
    fun hasSound(): Boolean = !sound.isNullOrEmpty()
}
