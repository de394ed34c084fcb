/*
 * Removes the stat named after the segment from the JedAI instance, without suspending; the
 * segment's other fields are not read.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository

class DeleteSegment(
    val repository: SegmentRepository
) {
    operator fun invoke(
        segment: CustomMicroSegment
    ) {
        // Nothing happens when getInstance returns null.
        JedAI.getInstance()?.deleteStat(segment.name)
    }
}
