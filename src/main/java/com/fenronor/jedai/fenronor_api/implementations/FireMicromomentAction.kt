/*
 * Posts the given application event to JedAI. The call is skipped, and null is returned, when no
 * instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.core.api.JedAI

internal class FireMicromomentAction(private val microMoment: ApplicationEvent) : () -> Unit? {
    override fun invoke():Unit? {
        return JedAI.getInstance()?.postApplicationEvent(microMoment)
    }
}
