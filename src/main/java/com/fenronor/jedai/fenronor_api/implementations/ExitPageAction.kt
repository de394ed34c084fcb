/*
 * Singleton that tells JedAI the page was exited, and yields null when no instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object ExitPageAction : () -> Unit? {
    override fun invoke():Unit? {
        return JedAI.getInstance()?.exitPage()
    }
}
