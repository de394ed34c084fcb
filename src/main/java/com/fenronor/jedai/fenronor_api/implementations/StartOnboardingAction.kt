/*
 * Starts onboarding on the JedAI instance if one exists, yielding null otherwise.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object StartOnboardingAction : () -> Unit? {
    override fun invoke() = JedAI.getInstance()?.run { startOnboarding() }
}
