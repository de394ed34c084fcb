/*
 * Looks up one stored moment by name through the repository, suspending until getMoment returns
 * and passing its nullable result through unchanged.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository

class GetMicroMoment(
    val repository: MomentsRepository
) {
    suspend operator fun invoke(name: String): CustomMicroMoment? {
        return repository.getMoment(name)
    }
}
