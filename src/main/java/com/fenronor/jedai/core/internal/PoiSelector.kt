/*
 * Chooses one POI for a visit by keeping a running best and letting each later POI replace it when
 * isBetterCandidate prefers it. Preference follows a fixed order of algorithm types: Algorithm_3,
 * Algorithm_4, Algorithm_12, then Algorithm_1, Algorithm_7 and Algorithm_11. The last three must
 * also lie near the visit to displace a lower type, and within one of them the nearer POI wins.
 */
package com.fenronor.jedai.core.internal

import android.location.Location

import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.Point
import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType
import com.fenronor.jedai.common.visit.VisitEvent

class PoiSelector : PoiSelectionStrategy {

    /**
     * An empty list gives null; otherwise the first POI always becomes the starting best, whatever
     * its type or distance, so a non-empty list never yields null. Example: [near Algorithm_1,
     * Algorithm_3, Algorithm_4] keeps the first, switches to the Algorithm_3 POI, and the
     * Algorithm_4 POI cannot displace it.
     */
    override fun selectPoi(pois: List<Poi>, visitEvent: VisitEvent): Poi? {

        if (pois.isEmpty()) {
            return null
        }

        var theBestPoi: Poi? = null
        for (poi in pois) {
            if (isBetterCandidate(poi, visitEvent, theBestPoi)) {
                theBestPoi = poi
            }
        }
        return theBestPoi
    }

    companion object {
		/**
		 * Compares meters from the visit location to the center PoiGeometry gives for each POI;
		 * with <= a tie goes to the later candidate. If the location cannot be converted, it
		 * answers false and the current best stays.
		 */
		private fun isNearer(candidate: Poi, visitEvent: VisitEvent, previousCandidate: Poi): Boolean {
            val myLocation = LocationConverter.toLocation(visitEvent.location)
			return if (myLocation != null) {
				myLocation.distanceTo(PoiGeometry.centerOf(candidate)) <= myLocation.distanceTo(PoiGeometry.centerOf(previousCandidate))
			} else {
				false
			}
        }

        /**
         * Without a polygon, a POI is near when the great-circle distance is under 60 meters, so
         * 59.9 m counts and 60 m does not; with a polygon only containment matters. A null
         * location is never near.
         */
        private fun isNearPoi(poi: Poi, userLocation: Point?): Boolean {
            if (userLocation == null) {
                return false
            }
            when (poi.polygon) {
                null -> {
                    val distance = FloatArray(1)
                    Location.distanceBetween(userLocation.latitude, userLocation.longitude, poi.latitude, poi.longitude, distance)
                    return distance[0] < 60
                }
                else -> {
                    return poi.polygon?.contains(userLocation) ?: false
                }
            }
        }

        // Candidates are ranked by algorithm type; for location based types the candidate
        // must be near the visit, and between two of the same type the nearer one wins.
        private fun isBetterCandidate(candidate: Poi, visitEvent: VisitEvent, previousCandidate: Poi?): Boolean {
            if (previousCandidate == null) {
                return true
            }

            // These three types are checked previous-first, so within one of them the earlier POI
            // is kept and later ones of that type never replace it.
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_3.algorithmTypeId) {
                return false
            }
            if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_3.algorithmTypeId) {
                return true
            }
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_4.algorithmTypeId) {
                return false
            }
            if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_4.algorithmTypeId) {
                return true
            }
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_12.algorithmTypeId) {
                return false
            }
            if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_12.algorithmTypeId) {
                return true
            }
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_1.algorithmTypeId) {
                return if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_1.algorithmTypeId) {
                    isNearer(candidate, visitEvent, previousCandidate)
                } else {
                    false
                }
            }
            if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_1.algorithmTypeId) {
                return isNearPoi(candidate, visitEvent.location)
            }
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_7.algorithmTypeId) {
                return if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_7.algorithmTypeId) {
                    isNearer(candidate, visitEvent, previousCandidate)
                } else {
                    false
                }
            }
            if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_7.algorithmTypeId) {
                return isNearPoi(candidate, visitEvent.location)
            }
            if (previousCandidate.algorithmType == SmartPoiAlgorithmType.Algorithm_11.algorithmTypeId) {
                return if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_11.algorithmTypeId) {
                    isNearer(candidate, visitEvent, previousCandidate)
                } else {
                    false
                }
            }
            return if (candidate.algorithmType == SmartPoiAlgorithmType.Algorithm_11.algorithmTypeId) {
                isNearPoi(candidate, visitEvent.location)
            } else {
                false
            }
        }

    }
}
