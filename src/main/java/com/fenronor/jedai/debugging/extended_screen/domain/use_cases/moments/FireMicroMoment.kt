/*
 * Converts a moment to an application event and posts it to the JedAI instance, without
 * suspending.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository

class FireMicroMoment(
    val repository: MomentsRepository
) {
    operator fun invoke(customMicroMoment: CustomMicroMoment) {
        // When getInstance returns null, the safe call skips both the conversion and the post.
        JedAI.getInstance()?.postApplicationEvent(customMicroMoment.toApplicationEvent())
    }
}
