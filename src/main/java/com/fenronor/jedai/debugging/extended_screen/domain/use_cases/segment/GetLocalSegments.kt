/*
 * Exposes the segment repository's stream of stored segments as a Flow; invoking it does not
 * suspend, and lists arrive as the caller collects.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository

import kotlinx.coroutines.flow.Flow

class GetLocalSegments(
    val repository: SegmentRepository
) {
    operator fun invoke(): Flow<List<CustomMicroSegment>> {
        return repository.getSegments()
    }
}
