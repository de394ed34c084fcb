/*
 * Groups the five segment operations into one value that callers can receive and pass around
 * together.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

data class SegmentUseCases(
    val getSegments: GetSegments,
    val addSegment: AddSegment,
    val deleteSegment: DeleteSegment,
    val setSegment: SetSegment,
    val getLocalSegments: GetLocalSegments
)
