/*
 * Wraps the moments repository so callers remove a moment by invoking the object, suspending until
 * deleteMoment returns.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository

class DeleteMoment(
    val repository: MomentsRepository
) {
    suspend operator fun invoke(moment: CustomMicroMoment) {
        repository.deleteMoment(moment)
    }
}
