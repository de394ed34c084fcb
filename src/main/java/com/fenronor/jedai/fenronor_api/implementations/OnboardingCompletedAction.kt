package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

/**
 * Calls completeOnboarding, unlike markAsCompleteOnboarding in
 * FenronorActiveImplMarkAsCompletedOnboarding1.
 */
internal object FenronorActiveImplOnboardingCompleted1 : (() -> Unit?) {
    override fun invoke(): Unit? = JedAI.getInstance()?.completeOnboarding()
}
