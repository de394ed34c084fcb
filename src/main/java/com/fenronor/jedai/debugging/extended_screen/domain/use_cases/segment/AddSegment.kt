/*
 * Wraps the segment repository so callers store a segment by invoking the object, suspending until
 * insertSegment returns.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository

class AddSegment(
    val repository: SegmentRepository
) {
    suspend operator fun invoke(segment: CustomMicroSegment) {
        repository.insertSegment(segment)
    }
}
