/*
 * Passes the stored user id to the JedAI instance; yields null when none exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal class SetExternalUserIdAction(private val userId: String) : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.setExternalUserId(userId)
}
