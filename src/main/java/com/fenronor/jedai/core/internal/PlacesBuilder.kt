/*
 * Builds a PlacesCount for an activity from the places recorded between its start and stop,
 * anchoring each end at a LocationHistory geofence when one is found and otherwise at the first or
 * last place. build queries by timestamps and location ids and gives up when fewer than two places
 * come back. buildOrDefault queries by timestamps only and still produces a result from a start
 * geofence when no places exist. Both pass the queried place list to PlaceScorer.score for the
 * result's score. build also advances two counters held in the companion, so every instance shares
 * them.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.core.repository.location.LocationHistory
import unnamed.CommonUtils

class PlacesBuilder(
    private val locationHistory: LocationHistory,
    private val places: Places,
    scorer: PlaceScorer
) {

    /**
     * Returns null when the query yields fewer than two places; otherwise the ends fall back to
     * the first and last place of the list when no geofence exists for the start or stop location
     * id.
     */
    fun build(activity: Activity): PlacesCount? {
        // Taking the sum modulo 128 keeps sizeCounter in 0..127; with clearCounter at 0 it becomes
        // 13.
        sizeCounter = (clearCounter + 13) % 128
        val p = places.placesBetween(
            activity.startTimestamp,
            activity.stopTimestamp,
            activity.startLocationId,
            activity.stopLocationId
        )
        // A single place or an empty list ends here, so the first() and last() calls below always
        // have an element.
        if (p.size < 2) {
            return null
        }
        val fromGeofence = (locationHistory.findGeofence(activity.startLocationId)
            ?: run {
                val i = sizeCounter + 29
                clearCounter = i % 128
                if (i % 2 != 0) {
                    p.first()
                    throw NullPointerException()
                }
                p.first()
            })
        // A stop geofence wins over the last place; the fallback branch also recomputes
        // clearCounter from sizeCounter, again modulo 128.
        val toGeofence = locationHistory.findGeofence(activity.stopLocationId) ?: run {
            clearCounter = (sizeCounter + 75) % 128
            p.last()
        }
        // The score is computed over the same list p that is stored in the result, widened or
        // narrowed to Float.
        return PlacesCount(
            activity,
            fromGeofence,
            toGeofence,
            p,
            PlaceScorer.score(p).toFloat()
        )
    }

    /**
     * Returns null only when there is no start geofence and no place in the time window. For an
     * empty window with start geofence G, the result holds G as both ends and [G] as its place
     * list.
     */
    fun buildOrDefault(activity: Activity): PlacesCount? {
        val p = places.placesBetween(
            activity.startTimestamp,
            activity.stopTimestamp
        )
        // The elvis chain tries the start geofence, then the first place, and returns null from
        // the whole method if both are absent.
        val fromGeofence = (locationHistory.findGeofence(activity.startLocationId)
            ?: p.firstOrNull() ?: return null)
        // Unlike build, the end is never looked up as a stop geofence: it is the last place, or
        // the start when the list is empty.
        val toGeofence = p.lastOrNull() ?: fromGeofence
        // The one-element fallback list keeps the place list non-empty, but the score below is
        // still taken from p, which may be empty.
        val placeList = if (p.isEmpty()) listOf(fromGeofence) else p
        return PlacesCount(
            activity,
            fromGeofence,
            toGeofence,
            placeList,
            PlaceScorer.score(p).toFloat()
        )
    }

    /**
     * State here is static, so the counters are shared by all PlacesBuilder instances and by every
     * thread that calls build.
     */
    companion object {
        private var clearCounter = 0
        private var sizeCounter = 1
        /**
         * Lookup table for decodeString, indexed as quotient * base + remainder; it starts empty.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * Divisor that splits each character code into a quotient and a remainder in decodeString.
         */
        private var base: Char = '\u0005'

        // Decodes an obfuscated string: character pairs are substituted through the alphabet table,
        // then every character is XOR-ed with a fixed mask.
        private fun decodeString(b: Byte, offset: String?, cut: Int): String {
            val seed = offset?.toCharArray()
            // DecodeState3 fields serve as scratch space for the loop, so the lock keeps
            // concurrent calls from overwriting each other's index and pair values.
            synchronized(DecodeState3.lock) {
                val alt = alphabet
                val holder = base
                val chunk = CharArray(cut)
                val pairLength: Int
                // With an odd length the last character has no partner, so it is only shifted down
                // by b and the pair loop stops one short.
                if (cut % 2 != 0) {
                    pairLength = cut - 1
                    chunk[pairLength] = (seed!![pairLength].code - b).toChar()
                } else {
                    pairLength = cut
                }
                if (pairLength > 1) {
                    DecodeState3.index = 0
                    while (DecodeState3.index < pairLength) {
                        DecodeState3.charA = seed!![DecodeState3.index]
                        DecodeState3.charB = seed[DecodeState3.index + 1]
                        // Two equal characters skip the table and are each shifted down by b.
                        if (DecodeState3.charA == DecodeState3.charB) {
                            chunk[DecodeState3.index] = (DecodeState3.charA.code - b).toChar()
                            chunk[DecodeState3.index + 1] = (DecodeState3.charB.code - b).toChar()
                        } else {
                            // Each character code is split by base: with a base code of 5, code 17
                            // gives quotient 3 and remainder 2, which maps back to table index 3 *
                            // 5 + 2 = 17.
                            DecodeState3.quotientA = DecodeState3.charA.code / holder.code
                            DecodeState3.remainderA = DecodeState3.charA.code % holder.code
                            DecodeState3.quotientB = DecodeState3.charB.code / holder.code
                            DecodeState3.remainderB = DecodeState3.charB.code % holder.code
                            // When both remainders match, only the quotients are stepped through
                            // CommonUtils.modularOffset before the lookup.
                            if (DecodeState3.remainderA == DecodeState3.remainderB) {
                                DecodeState3.quotientA = CommonUtils.modularOffset(
                                    DecodeState3.quotientA,
                                    holder.code,
                                    1,
                                    holder.code
                                )
                                DecodeState3.quotientB = CommonUtils.modularOffset(
                                    DecodeState3.quotientB,
                                    holder.code,
                                    1,
                                    holder.code
                                )
                                val index = DecodeState3.quotientA * holder.code + DecodeState3.remainderA
                                val index2 = DecodeState3.quotientB * holder.code + DecodeState3.remainderB
                                val n34 = DecodeState3.index
                                chunk[n34] = alt[index]
                                chunk[n34 + 1] = alt[index2]
                            } else if (DecodeState3.quotientA == DecodeState3.quotientB) {
                                DecodeState3.remainderA = CommonUtils.modularOffset(
                                    DecodeState3.remainderA,
                                    holder.code,
                                    1,
                                    holder.code
                                )
                                DecodeState3.remainderB = CommonUtils.modularOffset(
                                    DecodeState3.remainderB,
                                    holder.code,
                                    1,
                                    holder.code
                                )
                                val index = DecodeState3.quotientA * holder.code + DecodeState3.remainderA
                                val index2 = DecodeState3.quotientB * holder.code + DecodeState3.remainderB
                                val n34 = DecodeState3.index
                                chunk[n34] = alt[index]
                                chunk[n34 + 1] = alt[index2]
                            } else {
                                val index4 = DecodeState3.quotientA * holder.code + DecodeState3.remainderB
                                val index3 = DecodeState3.quotientB * holder.code + DecodeState3.remainderA
                                val n34 = DecodeState3.index
                                chunk[n34] = alt[index4]
                                chunk[n34 + 1] = alt[index3]
                            }
                        }
                        DecodeState3.index += 2
                    }
                }
                // The mask pass runs over all cut characters, including an unpaired last one.
                var pIdx = 0
                while (pIdx < cut) {
                    chunk[pIdx] = (chunk[pIdx].code xor 0x359a).toChar()
                    pIdx++
                }
                return String(chunk)
            }
        }
    }
}
