/*
 * Adapts a RangeQuery of visit lists to RangeSource. Each seek hands its start and end times
 * straight to the delegate.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.VisitModel

class VisitRangeSource(
  private val delegate: RangeQuery<List<VisitModel>>
): RangeSource {

      /**
       * Typed as Any, so callers receive the visit list untyped.
       */
      override fun seek(
        startTime: Long,
        endTime: Long
      ): Any = loadVisits(startTime, endTime)

      private fun loadVisits(startTime: Long, endTime: Long): List<VisitModel> = delegate.query(startTime, endTime)
}
