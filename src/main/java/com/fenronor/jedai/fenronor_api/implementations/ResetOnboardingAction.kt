/*
 * Asks the JedAI instance to reset onboarding; yields null when none exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object ResetOnboardingAction : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.resetOnboarding()
}
