package com.fenronor.jedai.debugging.microsegments.room

/**
 * Table names of the microsegments options database, as Room names them after the entities.
 */
object Tables {
	const val MICROSEGMENT_GROUP_OPTION = "MicrosegmentGroupOption"
}

/**
 * Column names of the microsegments options database, as Room names them after the fields.
 */
object Columns {
	const val MICROSEGMENT_GROUP = "microsegmentGroup"
}
