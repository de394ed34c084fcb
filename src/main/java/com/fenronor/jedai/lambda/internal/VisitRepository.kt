/*
 * Looks up when a visit began by reading the EnterTimestamp column of the Visit row whose _id
 * matches. It returns 0L when the query yields null.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.takeFirst

internal class VisitRepository(private val jedAIDatabaseHelper: DatabaseApi) {

    fun getVisitEnterTimestamp(visitId: Long): Long =
            jedAIDatabaseHelper.queryItem("Visit", arrayOf("EnterTimestamp"), "_id=?", arrayOf(visitId.toString())) {
                it.takeFirst { cursor -> cursor.getLong(0) }
            } ?: 0L

}
