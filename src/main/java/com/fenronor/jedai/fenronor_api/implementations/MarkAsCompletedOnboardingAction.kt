/*
 * Runs markAsCompleteOnboarding on the JedAI instance; yields null when no instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object MarkAsCompletedOnboardingAction : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.markAsCompleteOnboarding()
}
