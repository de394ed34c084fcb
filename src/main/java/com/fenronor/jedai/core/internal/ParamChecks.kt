/*
 * Builds Radius and Latitude objects and hands other inputs back unchanged as wider types. Every
 * method updates one of two counters shared through the companion object, each kept in 0..127 by
 * modulo 128. Because the counters are static, results depend on how many calls came before,
 * across all instances. createRadius, createLatitude and checkGeohash can throw after their work,
 * depending on a computed sum's parity.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.activity.driving.transportation.TransportationModelExecutor
import com.fenronor.jedai.core.activity.driving.transportation.TransportationModelExecutorImpl
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.repository.location.LocationHistory

class ParamChecks {

    fun validatePoint(point: Point): BasePoint {
        val i = primaryCounter + 51
        secondaryCounter = i % 128
        return point
    }

    fun validatePolygon(polygon: RawPolygon): ClusteringSpeedReportHandler {
        primaryCounter = (secondaryCounter + 21) % 128
        // This overwrites the line above, so primaryCounter ends as secondaryCounter plus 5; for
        // example, 0 gives 5.
        primaryCounter = (secondaryCounter + 5) % 128
        return polygon
    }

    fun validateType(type: LongTypeBytes): TypeBytes<Long> {
        val i = primaryCounter + 11
        secondaryCounter = i % 128
        return type
    }

    fun validateExecutor(impl: TransportationModelExecutorImpl): TransportationModelExecutor {
        val i = secondaryCounter + 87
        primaryCounter = i % 128
        return impl
    }

    fun createRadius(
        deviceProperties: DeviceProperties,
        locationHistory: LocationHistory,
        dbQueriesImpl: DbQueriesImpl,
        systemTime: SystemTime,
        latitude: Latitude,
        getTickProvider: GetTickProvider,
        timeInPolygonPercentageCalculator: ClusteringSpeedReportHandler,
        typeBytes: TypeBytes<Long>
    ): Radius {
        val radius = Radius(
            deviceProperties, locationHistory, dbQueriesImpl, systemTime,
            latitude, getTickProvider, timeInPolygonPercentageCalculator,
            typeBytes
        )
        val i = primaryCounter + 17
        secondaryCounter = i % 128
        // Throws when i is odd, meaning when primaryCounter is even; with the starting value 1, i
        // is 18 and the Radius is returned.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return radius
    }

    fun createLatitude(clusterSettings: ClusterSettings, history: LocationHistory): Latitude {
        val latitude = Latitude(clusterSettings, history)
        val i = secondaryCounter + 61
        primaryCounter = i % 128
        // Throws when secondaryCounter is odd; with the starting value 0, i is 61, so the Latitude
        // is returned.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return latitude
    }

    fun checkGeohash(polygon: HasPolygon): PolygonHolder {
        primaryCounter = (secondaryCounter + 73) % 128
        val i = secondaryCounter + 75
        primaryCounter = i % 128
        // An odd secondaryCounter, such as 1, gives 76 and a NullPointerException.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return polygon
    }

    companion object {
        // Call counters shared by all methods; some methods throw depending on their parity.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
