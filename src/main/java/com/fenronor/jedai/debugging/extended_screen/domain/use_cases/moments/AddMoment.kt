/*
 * Wraps the moments repository so callers add a moment by invoking the object, suspending until
 * insertMoment returns.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository

class AddMoment(
    val repository: MomentsRepository
) {
    suspend operator fun invoke(moment: CustomMicroMoment) {
        repository.insertMoment(moment)
    }
}
