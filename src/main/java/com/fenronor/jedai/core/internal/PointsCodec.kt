/*
 * Each method returns its argument unchanged under another declared type. Apart from that, it only
 * rewrites the two companion counters that all instances share.
 */
package com.fenronor.jedai.core.internal

class PointsCodec {

    fun validateList(list: PointsListBuilder): PointsList {
        cycle = (phase + 59) % 128
        phase = (cycle + 105) % 128
        return list
    }

    fun normalizePlaces(places: Places): PointSet {
        cycle = (phase + 117) % 128
        return places
    }

    fun cleanPoints(points: PointList): ClearedPoints {
        phase = (cycle + 115) % 128
        phase = (cycle + 65) % 128
        return points
    }


    private companion object {

        var cycle = 1

        var phase = 0
    }

}
