/*
 * Supplies geofence places from points of interest. Each getPlaces overload asks the POIs source
 * for Pois near one location and maps them to GeofencePlace values. The area overload queries at
 * the midpoint of its two corners. applyConfig passes the config's POI settings to the POIs
 * source, and release calls the source's release. Every call also updates the companion counters
 * mixB and generation. A companion keystream routine turns two key strings and a data string into
 * readable text.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.geofence.GeofencePlace
import com.fenronor.jedai.common.geofence.GeofencePoint
import com.fenronor.jedai.common.geofence.placeprovider.poigeofence.PoiPlaceProviderConfig
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.Point
import unnamed.CommonUtils

class PoiGeofenceProvider(
    config: PoiPlaceProviderConfig,
    private val poIs: POIs
) : BasePlaceProvider<PoiPlaceProviderConfig>(config) {
    private companion object {
        var mixA: Int = 0
        var mixB: Int = 0
        var generation: Int = 1
        var xorKey: Char = '\u0000'
        /**
         * Its low 16 bits are mixed into every decoded char; the higher bits drop out when each
         * result is cut to a char.
         */
        var mixSeed: Long = -6384588963972696909L

        /**
         * Each Poi keeps its id, polygon, type and brand fields, a null name becomes an empty one,
         * and the point is wrapped with 0.0 as GeofencePoint's second argument.
         */
        fun List<Poi>.toGeofencePlaces(): List<GeofencePlace> = map {
            GeofencePlace(it.poiId, it.name.orEmpty(), GeofencePoint(Point(it.latitude, it.longitude), 0.0), it.polygon, it.type, it.brandId, it.brandName)
        }

        // Decodes an obfuscated string with a rolling keystream built from the two key strings.
        private fun decodeKeystream(offset: Int, feedKey: String, data: String, stateKey: String, salt: Char): String {
            val stateChars = stateKey.toCharArray()
            val dataChars = data.toCharArray()
            val feedChars = feedKey.toCharArray()
            synchronized(KeystreamRegisters.lock) {
                val state = stateChars.clone()
                val feed = feedChars.clone()
                // Before generation starts, the salt is folded into the first state char and
                // offset is added to the third feed char; both keys need at least four chars.
                state[0] = (salt.code xor state[0].code).toChar()
                feed[2] = (feed[2].code + offset).toChar()
                val length = dataChars.size
                val out = CharArray(length)
                KeystreamRegisters.index = 0
                while (true) {
                    val index = KeystreamRegisters.index
                    if (index >= length) {
                        // Returning from inside the synchronized block releases
                        // KeystreamRegisters.lock.
                        return String(out)
                    }
                    // Positions cycle mod 4. At index 5, state[1] is scaled and feed[3] is read,
                    // and slot 0 of both feed and state is rewritten for later rounds.
                    val feedIndex = (index + 2) % 4
                    val nextIndex = (index + 3) % 4
                    val scaled = state[index % 4].code * 32718
                    val feedChar = feed[feedIndex]
                    // The key char is the state char times 32718 plus the feed char, reduced mod
                    // 65535 so that it fits in a char.
                    val keyChar = ((scaled + feedChar.code) % 65535).toChar()
                    KeystreamRegisters.current = keyChar
                    feed[nextIndex] = CommonUtils.multiplyAddMod(state[nextIndex].code, 32718, feedChar.code, 65535).toChar()
                    state[nextIndex] = keyChar
                    val outIndex = KeystreamRegisters.index
                    // The data char is XORed with the key char, mixSeed, mixA and xorKey and then
                    // cut to 16 bits.
                    out[outIndex] = (keyChar.code.toLong() xor dataChars[outIndex].code.toLong() xor mixSeed xor mixA.toLong() xor xorKey.code.toLong()).toInt().toChar()
                    KeystreamRegisters.index = outIndex + 1
                }
            }
        }
    }

    override fun getPlaces(location: Location): List<GeofencePlace> {
        mixB = (generation + 97) % 128
        // The caller's location goes straight to getPois, and the result is the mapped list.
        return poIs.getPois(location).toGeofencePlaces().also {
            mixB = (generation + 97) % 128
        }
    }

    override fun getPlaces(from: Point, to: Point): List<GeofencePlace> =
            poIs.getPois(Location("").apply {
                latitude = (from.latitude + to.latitude) / 2
                longitude = (from.longitude + to.longitude) / 2
            }).toGeofencePlaces().also {
                generation = (mixB + 41) % 128
            }

    override fun applyConfig() {
        generation = (mixB + 75) % 128
        config.let {
            // Hands the current config's poiConfigs to the POIs source; the counter updates around
            // this call do not change its arguments.
            poIs.setPoiConfigs(it.poiConfigs)
            val nextGen = (generation + 53)
            mixB = (nextGen) % 128
            if (nextGen % 2 != 0) {
                40 / 0
            }
        }
    }

    /**
     * Every path through this method calls poIs.release exactly once.
     */
    override fun release() {
        generation = (mixB + 97) % 128
        if ((mixB + 97) % 2 == 0) {
            poIs.release()
            throw NullPointerException()
        }
        poIs.release()
    }
}
