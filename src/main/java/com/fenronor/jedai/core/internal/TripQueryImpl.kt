/*
 * Reads trip rows through DatabaseApi and maps each cursor row to a TripModel with restore.
 * countTrips filters on vehicle type and a start-timestamp window, optionally narrowed by a
 * flight-type clause, and returns the number of mapped rows. getTripsBetween runs a decoded query
 * bound to two dates. Table name, query text and some parameters come from decode, which runs a
 * 16-round block transform while holding Strings.lock.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor

import com.fenronor.jedai.common.activity.FlightType
import com.fenronor.jedai.common.contracts.TripContract
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.common.trip.TripModel

class TripQueryImpl(
    private val database: DatabaseApi
) : TripQueryApi {

    /**
     * Each row gets a new TripModel filled from the cursor's current position.
     */
    private val rowMapper: (Cursor) -> TripModel = { cursor ->
        TripModel().apply { restore(cursor) }
    }

    override fun countTrips(
        lastDaysAsMillis: Int,
        flightType: FlightType,
        baseTimestamp: Long,
        endTimestamp: Long
    ): Int {
        // tableClause is appended straight after the last placeholder, so any non-empty clause
        // must supply its own leading joiner; FLIGHT_TYPE_ALL adds nothing.
        val query = "VehicleType = ? AND StartTimestamp <= ? AND StartTimestamp >= ?" + tableClause(flightType)

        // Lower bound is endTimestamp minus lastDaysAsMillis times one day in ms, computed in
        // Long; e.g. 7 and 1,000,000,000,000 give 999,395,200,000. The upper bound comes from
        // baseTimestamp, not endTimestamp.
        val queryParams = arrayOf(
            decode(intArrayOf(), 2),
            baseTimestamp.toString(),
            (endTimestamp - lastDaysAsMillis * 86400000L).toString()
        )

        // The count fetches and maps every matching row, then takes the list size.
        return database.queryItems(
            decode(intArrayOf(), 4),
            TripContract.PROJECTION_ALL,
            query,
            queryParams,
            mapper = Mapper(rowMapper)
        ).size
    }

    override fun getTripsBetween(fromDate: Long, toDate: Long): List<TripModel> {
        val query = decode(intArrayOf(), 39)

        // Bounds are passed as decimal strings in the order fromDate, toDate.
        val queryParams = arrayOf(fromDate.toString(), toDate.toString())

        val trips = database.queryItems(
            decode(intArrayOf(), 4),
            TripContract.PROJECTION_ALL,
            query,
            queryParams,
            mapper = Mapper(rowMapper)
        )

        return trips
    }

    private fun tableClause(flightType: FlightType) = when (flightType) {
        FlightType.FLIGHT_TYPE_DOMESTIC -> decode(intArrayOf(), 31)
        FlightType.FLIGHT_TYPE_INTERNATIONAL -> decode(intArrayOf(), 32)
        FlightType.FLIGHT_TYPE_ALL -> ""
    }

    companion object {
    private val cipherKey = intArrayOf()

    // Decodes a string constant stored as pairs of encrypted 32-bit blocks.
    private fun decode(key: IntArray, size: Int): String {
        val encrypted = CharArray(4)
        // Each key int yields two 16-bit chars, so the output is twice the key length.
        val result = CharArray(key.size shl 1)
        // expandKey works on this clone, leaving cipherKey itself unchanged.
        val roundKeys = cipherKey.clone()
        // index, keyA and keyB live in shared Strings state, so the whole pass must run under the
        // lock.
        synchronized(Strings.lock) {
            Strings.index = 0
            while (Strings.index < key.size) {
                val i = Strings.index
                encrypted[0] = (key[i] shr 16).toChar()
                encrypted[1] = key[i].toChar()
                encrypted[2] = (key[i + 1] shr 16).toChar()
                encrypted[3] = key[i + 1].toChar()
                Strings.keyA = (encrypted[0].code shl 16) + encrypted[1].code
                Strings.keyB = (encrypted[2].code shl 16) + encrypted[3].code
                Strings.expandKey(roundKeys)
                var j = 0
                // Each of the 16 rounds xors round key j into keyA, feeds it through roundFunction
                // into keyB, then swaps the halves.
                while (j < 16) {
                    Strings.keyA = Strings.keyA xor roundKeys[j]
                    val mixed = Strings.roundFunction(Strings.keyA) xor Strings.keyB
                    Strings.keyB = Strings.keyA
                    Strings.keyA = mixed
                    j++
                }

                // The last swap is undone and round keys 16 and 17 whiten the two halves.
                val left = Strings.keyA
                Strings.keyA = Strings.keyB
                Strings.keyB = left xor roundKeys[16]
                Strings.keyA = Strings.keyA xor roundKeys[17]
                encrypted[0] = (Strings.keyA ushr 16).toChar()
                encrypted[1] = Strings.keyA.toChar()
                encrypted[2] = (Strings.keyB ushr 16).toChar()
                encrypted[3] = Strings.keyB.toChar()
                Strings.expandKey(roundKeys)
                result[i shl 1] = encrypted[0]
                result[(i shl 1) + 1] = encrypted[1]
                result[(i shl 1) + 2] = encrypted[2]
                result[(i shl 1) + 3] = encrypted[3]
                // Two ints are consumed per block, so the key length must be even.
                Strings.index = i + 2
            }
        }
        // Only the first size chars are returned, dropping padding from the last block.
        return String(result, 0, size)
    }
}
}
