/*
 * Fetches points of interest for a location, first from the local store in config and, on a miss,
 * from the cache after snapping the location to the centre of its geohash cell. Subclasses supply
 * the logger, cache key, cache, settings and JSON parser, while the final methods fix the lookup
 * order. Results from the cache are parsed, logged and written back through config.store, so later
 * local lookups can return them. The companion helpers decode log labels, each under its own
 * shared lock.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.geohash.GeoHash
import com.fenronor.jedai.core.logger.JedAILogger

abstract class PoiFetcher : PoiSource {

    abstract val logger: JedAILogger

    /**
     * Called only with the snapped location, so every point inside one geohash cell maps to the
     * same key.
     */
    abstract fun cacheKey(location: Location): String

    abstract val cache: PoiCache

    /**
     * Acts as the local store through fetch and store, supplies the geohash precision and
     * identifier used in logs, and is the only thing refresh touches.
     */
    abstract val config: FetchSettings

    abstract fun parse(json: String): List<Poi>

    /**
     * Returns null without any lookup when the event has no location or no best exact location.
     */
    final override fun fetchForVisit(event: VisitEvent): List<Poi>? = event.location?.bestExactLocation()?.let {
        fetchForLocation(it)
    }

    final override fun fetchForLocation(location: Location): List<Poi>? {
        // Any non-null local result, even an empty list, is returned as is; only null falls
        // through to the cache.
        val results = fetchLocal(location)
        return results ?: fetchRemote(snapToGeoHash(location))
    }

    final override fun refresh() {
        config.refresh()
    }

    private fun fetchRemote(location: Location): List<Poi>? {
        // A cache miss returns null at once, with nothing logged or stored.
        val serverPoi = cache.lookup(cacheKey(location))?.run { parse(this) } ?: return null
        logFetch(decryptBlock(intArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern(), serverPoi, location)
        // The results are stored with the snapped location, not the one the caller passed in.
        config.store(serverPoi, location)
        return serverPoi
    }

    private fun fetchLocal(location: Location): List<Poi>? {
        val localPoi = config.fetch(location)
        // The fetch is logged even when the local store returns null.
        logFetch(decryptBlock(intArrayOf(), Drawable.resolveOpacity(0, 0) + 6).intern(), localPoi, location)
        return localPoi
    }

    private fun logFetch(event: String, results: List<Poi>?, location: Location) {
        logger.finer {
            location.run {
                // This hash uses the precision from config, which may differ from the default
                // precision that snapToGeoHash uses.
                val hash = GeoHash.encodeHash(latitude, longitude, config.version.geoHashPrecision)
                val version = config.version.identifier
                // When results is null, the string template prints the word null as the item
                // count.
                var msg = "Fetched $event ${results?.size} items for [${latitude}, ${longitude}], geohash=$hash, identifier=$version"
                if (results?.isNotEmpty() == true) {
                    msg += decodeXor(
                        1 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                        (android.os.Process.getThreadPriority(0) + 20) shr 6,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar()
                    ).intern()
                    // Each point is appended after a decoded separator, using its toString form.
                    results.forEach { poi ->
                        msg += decodeXor(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1,
                            1 - Color.green(0),
                            (9241 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar()
                        ).intern() + poi
                    }
                }
                msg
            }
        }
    }

    private companion object {
        private val subKeys = intArrayOf()
        /**
         * In decodeXor this is multiplied by the char position, and the Long product wraps on
         * overflow.
         */
        private const val XOR_KEY = 4133491643296140120L
        private val xorTable = charArrayOf()

        // Moves the location to the center of its geohash cell.
        private fun snapToGeoHash(location: Location): Location {
            val center = GeoHash.decodeHash(GeoHash.encodeHash(location.latitude, location.longitude))
            // The copy constructor keeps the time, accuracy and other fields; only latitude and
            // longitude change.
            val snapped = Location(location)
            snapped.latitude = center.lat
            snapped.longitude = center.lon
            return snapped
        }

        // Decodes a string stored as 32-bit block pairs.
        private fun decryptBlock(data: IntArray, length: Int): String = synchronized(BlockCipher.lock) {
            val block = CharArray(4)
            // Each pass takes two Ints and writes four chars, so data needs an even size and
            // length must not exceed twice that size.
            val out = CharArray(data.size shl 1)
            val keys = subKeys.clone()
            BlockCipher.index = 0
            while (BlockCipher.index < data.size) {
                val index = BlockCipher.index
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                BlockCipher.left = (block[0].code shl 16) + block[1].code
                BlockCipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.reorderKeys(keys)
                // Sixteen Feistel-style rounds each XOR a round key into the left half, mix it
                // into the right half and then swap the two halves.
                for (round in 0 until 16) {
                    BlockCipher.left = BlockCipher.left xor keys[round]
                    val mixed = BlockCipher.mix(BlockCipher.left) xor BlockCipher.right
                    val previous = BlockCipher.left
                    BlockCipher.left = mixed
                    BlockCipher.right = previous
                }
                // This undoes the last swap and whitens both halves with keys 16 and 17, so the
                // key array needs at least 18 entries.
                val left = BlockCipher.left
                val right = BlockCipher.right
                BlockCipher.left = right
                BlockCipher.right = left
                val finalRight = left xor keys[16]
                BlockCipher.right = finalRight
                val finalLeft = right xor keys[17]
                BlockCipher.left = finalLeft
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                BlockCipher.reorderKeys(keys)
                val position = BlockCipher.index
                out[position shl 1] = block[0]
                out[(position shl 1) + 1] = block[1]
                out[(position shl 1) + 2] = block[2]
                out[(position shl 1) + 3] = block[3]
                // The index grows by two Ints per block, and position shl 1 is where that block's
                // four chars start.
                BlockCipher.index = position + 2
            }
            String(out, 0, length)
        }

        // Decodes a string from the shared character table.
        private fun decodeXor(length: Int, offset: Int, key: Char): String = synchronized(XorCipher.lock) {
            val chars = CharArray(length)
            XorCipher.index = 0
            while (XorCipher.index < length) {
                val index = XorCipher.index
                // Reads xorTable from offset to offset + length - 1; at index 0 the product is
                // zero, so the first char is just the table char XOR key.
                chars[index] = (xorTable[offset + index].code.toLong() xor (index * XOR_KEY) xor key.code.toLong()).toInt().toChar()
                XorCipher.index = index + 1
            }
            String(chars)
        }
    }
}
