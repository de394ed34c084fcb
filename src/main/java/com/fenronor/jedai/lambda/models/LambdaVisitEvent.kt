package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.lambda.internal.VisitRepository

/**
 * A visit start (event type 2) or end (512) as a script sees it.
 */
class LambdaVisitEvent(val state: String, val visit: LambdaVisit) : LambdaJemaEvent {
    companion object {
        /**
         * The enter time is read from the stored visit; an ended visit exits now.
         */
        fun create(event: VisitEvent, systemTime: SystemTime, databaseApi: DatabaseApi): LambdaVisitEvent {
            val ended = event.type == 512L
            val enterDate = VisitRepository(databaseApi).getVisitEnterTimestamp(event.visitId)
            val exitDate = if (ended) systemTime.currentTimeMillis() else 0L
            val poi = event.poi
            return LambdaVisitEvent(
                state = if (ended) "end" else "start",
                visit = LambdaVisit(
                    enterDate = enterDate,
                    exitDate = exitDate,
                    duration = if (ended) exitDate - enterDate else 0L,
                    location = event.location?.let { LambdaLocation.create(it.latitude, it.longitude) },
                    poiName = poi?.name,
                    poiType = poi?.type,
                    brandId = poi?.brandId,
                    brandName = poi?.brandName
                )
            )
        }
    }
}
