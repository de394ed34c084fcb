/*
 * Resolves a location or visit to personal POIs by taking, for each of two place types, the
 * closest of the manager's matching POIs within 100 meters. Place-type keys come from decode,
 * which rebuilds a string from the companion's constants and tables under a shared lock.
 * nearestPoi's when branches decode their own keys the same way, so a lookup finds POIs only when
 * both decodings give identical strings. poisForVisit converts the visit's location and hands it
 * to poisForLocation, which drops place types with no match. No state is kept between calls.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.poi.PersonalPoiManager
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.logger.JedAILogger

class PersonalPoiResolver(private val manager: PersonalPoiManager) : PoiServices {

    private val logger = JedAILogger.getLogger(PersonalPoiResolver::class.java)

    companion object {
        private val shortTable: ShortArray? = null
        private val charBase = 1638270882
        private val byteTable: ByteArray? = byteArrayOf()
        private val indexBase = -892374350
        private val lengthBase = 124

        // Personal POIs need no provider configuration.
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun checkConfig(config: PoiProviderConfig) {
        }

        // Builds the string one char at a time. The first char is charOffset + charBase, and each
        // later char is the previous one plus (table entry + delta) xor key, reading the table
        // from DecoderState.index downward. The length is lengthOffset + lengthBase, or is read
        // from the table when that sum is -1. A length of zero or less gives an empty string.
        private fun decode(key: Byte, charOffset: Int, indexOffset: Int, lengthOffset: Int, delta: Short): String {
            // DecoderState's fields are shared by every call, so the lock keeps concurrent decodes
            // from overwriting each other's index, key and previous char.
            synchronized(DecoderState.lock) {
                val builder = StringBuilder()
                val lengthBase = lengthBase
                var length = lengthOffset + lengthBase
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val bytes = byteTable
                    length = if (bytes != null) {
                        (bytes[indexBase + indexOffset] + lengthBase).toByte().toInt()
                    } else {
                        (shortTable!![indexBase + indexOffset] + lengthBase).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Starts at the last entry of this string's slice and walks backward through
                    // length - 1 entries. When the length came from the table, fromTable adds one
                    // so the walk stops just above the entry that held it.
                    DecoderState.index = indexOffset + length - 2 + indexBase + fromTable
                    DecoderState.key = key
                    DecoderState.current = (charOffset + charBase).toChar()
                    builder.append(DecoderState.current)
                    DecoderState.previous = DecoderState.current
                    DecoderState.counter = 1
                    while (DecoderState.counter < length) {
                        val bytes = byteTable
                        if (bytes != null) {
                            val b = bytes[DecoderState.index--]
                            DecoderState.current = (DecoderState.previous.code +
                                ((b + delta).toByte().toInt() xor DecoderState.key.toInt())).toChar()
                        } else {
                            val value = shortTable!![DecoderState.index--]
                            DecoderState.current = (DecoderState.previous.code +
                                ((value + delta).toShort().toInt() xor DecoderState.key.toInt())).toChar()
                        }
                        builder.append(DecoderState.current)
                        DecoderState.previous = DecoderState.current
                        DecoderState.counter++
                    }
                }
                return builder.toString()
            }
        }
    }

    override fun poisForVisit(event: VisitEvent): List<Poi>? {
        // A visit without a location yields null rather than an empty list.
        return event.location?.toLocation()?.let { poisForLocation(it) }
    }

    /**
     * listOfNotNull drops any place type with no POI in range, so the result holds zero, one or
     * two POIs.
     */
    override fun poisForLocation(location: Location): List<Poi> =
        listOfNotNull(
            nearestPoi(
                location,
                decode(
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toByte(),
                    -1638270810 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 892374388,
                    -72 - AndroidCharacter.getMirror('0').code,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
                ).intern()
            ),
            nearestPoi(
                location,
                decode(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
                    KeyEvent.getDeadChar(0, 0) - 1638270795,
                    AndroidCharacter.getMirror('0').code + 892374343,
                    TextUtils.getOffsetAfter("", 0) - 120,
                    Drawable.resolveOpacity(0, 0).toShort()
                ).intern()
            )
        )

    private fun nearestPoi(location: Location, placeType: String): Poi? {
        logger.finer { "Looking for the nearest $placeType POI to $location" }

        // An unmatched place type falls to an empty list, which then logs a warning and returns
        // null.
        val poiList = when (placeType) {
            decode(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 1638270810,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 892374388,
                -120 - View.resolveSize(0, 0),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
            ).intern() -> manager.homePois
            decode(
                Color.alpha(0).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) - 1638270795,
                892374391 - (ViewConfiguration.getTouchSlop() shr 8),
                -121 - Process.getGidForName(""),
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort()
            ).intern() -> manager.workPois
            else -> emptyList()
        }

        if (poiList.isNullOrEmpty()) {
            logger.warning { "No $placeType POIs to match against $location" }
            return null
        }

        logger.finer { "Matching ${poiList.size} $placeType POIs against $location" }

        // Closest POI within 100 meters of the location, if any.
        var nearest: Poi? = null
        // A single Location is reused for every candidate by overwriting its coordinates instead
        // of allocating one per POI.
        val poiLocation = Location("")
        var minDistance = Float.MAX_VALUE
        for (poi in poiList) {
            poiLocation.latitude = poi.latitude
            poiLocation.longitude = poi.longitude
            val distance = location.distanceTo(poiLocation)
            // The strict comparisons keep the first of equally distant POIs. For example, POIs at
            // 80 m and 60 m give the 60 m one, while a POI exactly 100 m away is never chosen.
            if (distance < 100.0f && distance < minDistance) {
                nearest = poi
                minDistance = distance
            }
        }

        logger.finer { "Nearest POI to $location: $nearest" }
        return nearest
    }

    /**
     * There is nothing to clear, since this resolver keeps no state between calls.
     */
    override fun reset() {
    }
}
