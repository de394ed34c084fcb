/*
 * Runs the step only when a JedAI instance exists; a null result shows the call was skipped, Unit
 * that it ran.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

/**
 * Calls completeOnboarding, unlike markAsCompleteOnboarding in
 * MarkAsCompletedOnboardingAction.
 */
internal object OnboardingCompletedAction : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.completeOnboarding()
}
