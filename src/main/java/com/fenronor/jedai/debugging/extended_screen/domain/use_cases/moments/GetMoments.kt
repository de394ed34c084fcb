/*
 * Exposes the repository's stream of stored moments as a Flow; invoking it does not suspend, and
 * lists arrive as the caller collects.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository

import kotlinx.coroutines.flow.Flow

class GetMoments(
    private val repository: MomentsRepository
) {
    operator fun invoke(): Flow<List<CustomMicroMoment>> {
        return repository.getMoments()
    }
}
