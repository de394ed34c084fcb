/*
 * Converts a Visit into a serializable LambdaVisit, keeping both timestamps, wrapping the
 * coordinates in a LambdaLocation and flattening the optional POI fields.
 */
package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.visit.Visit
import kotlinx.serialization.Serializable

@Serializable
class LambdaVisit(
    val enterDate: Long,
    val exitDate: Long,
    val duration: Long,
    val location: LambdaLocation?,
    val poiName: String?,
    val poiType: String?,
    val brandId: String?,
    val brandName: String?
) {
    companion object {
        fun create(visit: Visit): LambdaVisit {
            // An exit time of 0 gives a duration of 0 instead of a subtraction; for example, enter
            // 1000 and exit 4000 give 3000.
            val duration = if (visit.exitDateTime != 0L) {
                visit.exitDateTime - visit.enterDateTime
            } else {
                0L
            }
            // A null poiModel leaves all four POI fields null, while location is always set.
            return LambdaVisit(
                enterDate = visit.enterDateTime,
                exitDate = visit.exitDateTime,
                duration = duration,
                location = LambdaLocation.create(visit.latitude, visit.longitude),
                poiName = visit.poiModel?.name,
                poiType = visit.poiModel?.type,
                brandId = visit.poiModel?.brandId,
                brandName = visit.poiModel?.brandName
            )
        }
    }
}
