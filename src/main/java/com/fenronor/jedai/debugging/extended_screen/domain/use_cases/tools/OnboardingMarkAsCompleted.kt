/*
 * Marks onboarding complete on the JedAI instance, if one exists.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAI

class OnboardingMarkAsCompleted {
    operator fun invoke() = JedAI.getInstance()?.markAsCompleteOnboarding()
}
