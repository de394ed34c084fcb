/*
 * Room entity with one row per microsegment group, keyed on the group, holding the time ranges
 * chosen for it.
 */
package com.fenronor.jedai.debugging.microsegments.room

import androidx.room.Entity
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.TimeRange

@Entity(
	primaryKeys = [Columns.MICROSEGMENT_GROUP]
)
data class MicrosegmentGroupOption(
	val microsegmentGroup: MicrosegmentGroup,
	val timeRanges: MutableList<TimeRange>
)
