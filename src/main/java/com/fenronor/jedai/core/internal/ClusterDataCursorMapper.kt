/*
 * Wraps a database Cursor in a HomeOfficeClusterCalculator.ClusterData. mapFrom casts its input
 * and passes it to buildClusterData, which builds the wrapper. The counter writes around these
 * steps do not change the result.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator

internal class ClusterDataCursorMapper : Mapper {

    override fun mapFrom(from: Any?): Any {
        nextCursor = (cursor + 75) % 128
        // A null or non-Cursor argument makes this cast throw before anything is built.
        val cursorFrom = from as Cursor
        return run {
            val buildClusterData = buildClusterData(cursorFrom)
            nextCursor = (cursor + 59) % 128
            buildClusterData
        }
    }

    companion object {

        // Call counters; they only decide the branches taken and are otherwise unused.
        private var nextCursor = 1
        private val cursor = 0
        private fun buildClusterData(dbCursor: Cursor): HomeOfficeClusterCalculator.ClusterData {
            val homeOfficeClusterData = HomeOfficeClusterCalculator.ClusterData(dbCursor)

            // cursor is fixed at 0, so next is 55, which is odd, and the wrapper is returned.
            val next = cursor + 55
            nextCursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return homeOfficeClusterData
        }
    }
}
