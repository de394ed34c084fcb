/*
 * Holds one day's ride totals for one vehicle type: year, month and day, the type and its name,
 * and count, distance and duration. A secondary constructor takes the name and totals from a
 * RideSummary. Accessors, equals, hashCode and toString also advance two companion counters modulo
 * 128, which are shared by all instances. Null-check messages come from decode, which XORs a slice
 * of a char table with a position-scaled key.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import unnamed.CommonUtils
import unnamed.ComposeHelpers
import unnamed.MiscUtils

class DailyVehicleRides(
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val vehicleType: Int,
    private var vehicleName: String,
    private var count: Int,
    private var distance: Int,
    private var duration: Int
) {

    /**
     * vehicleName is checked after the primary constructor assigns it, so a null name fails here
     * with the decoded message.
     */
    init {
        Intrinsics.checkNotNullParameter(vehicleName,
            decode(KeyEvent.getModifierMetaStateMask().toByte() + 12, TextUtils.indexOf("", ""),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()).intern())
    }

    /**
     * Date and type come from the arguments, and the remaining four fields from data's getters, in
     * that order.
     */
    constructor(year: Int, month: Int, day: Int, vehicleType: Int, data: RideSummary) : this(
        year,
        month,
        day,
        vehicleType,
        data.also {
            // data is checked before any of its getters runs, so a null RideSummary fails with the
            // decoded message.
            Intrinsics.checkNotNullParameter(it,
                decode(View.resolveSizeAndState(0, 0, 0) + 7, 10 - android.os.Process.getGidForName(""),
                    (Color.rgb(0, 0, 0) + 16804291).toChar()).intern())
        }.getVehicleType(),
        data.getCount(),
        data.getDistance(),
        data.getDuration()
    )

    fun year(): Int {
        val step = (flowCounter + 83) % 128
        flowState = step
        val day = this.day
        val next = step + 3
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return day
    }

    fun count(): Int {
        val step = (flowState + 85) % 128
        flowCounter = step
        val duration = this.duration
        val next = step + 11
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return duration
    }

    fun distance(): Int {
        val counter = flowCounter
        val count = this.count
        flowState = (counter + 73) % 128
        return count
    }

    fun vehicleType(): Int {
        val step = flowState + 109
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return vehicleType
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch; the name
     * uses String equality, and some mismatch paths also bump the counters.
     */
    override fun equals(other: Any?): Boolean {
        val state = flowState
        flowCounter = (state + 11) % 128
        if (this === other) return true
        if (other !is DailyVehicleRides) return false
        if (year != other.year) return false
        if (month != other.month) {
            flowState += 13
            flowCounter = flowState % 128
            return false
        }
        if (day != other.day) return false
        if (vehicleType != other.vehicleType) return false
        if (vehicleName != other.vehicleName) return false
        if (count != other.count) {
            val step = flowState + 37
            flowCounter = step % 128
            return false
        }
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        val step = flowCounter + 101
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Has no parity branch, so it always returns the stored name.
     */
    fun getVehicleName(): String {
        val state = flowState
        val vehicleName = this.vehicleName
        flowCounter = (state + 105) % 128
        return vehicleName
    }

    fun getMonth(): Int {
        val step = flowCounter + 27
        var next = step % 128
        flowState = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val month = this.month
        next += 89
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return month
    }

    /**
     * Starts from year times 31 and folds in each later field with multiplier 31 through
     * MiscUtils, adding duration's hash last. It uses the same fields as equals, so equal objects
     * get equal hashes.
     */
    override fun hashCode(): Int {
        flowState = (flowCounter + 69) % 128
        val yearHash = year.hashCode() * 31
        val withMonth = MiscUtils.combineHash(month, yearHash, 31)
        val withDay = MiscUtils.combineHash(day, withMonth, 31)
        val withName = MiscUtils.combineStringHash(MiscUtils.combineHash(vehicleType, withDay, 31), 31, vehicleName)
        val withCount = MiscUtils.combineHash(count, withName, 31)
        val withDistance = MiscUtils.combineHash(distance, withCount, 31)
        val result = duration.hashCode() + withDistance
        flowCounter = (flowState + 79) % 128
        return result
    }

    /**
     * Always returns the stored distance and only moves flowCounter.
     */
    fun getDistance(): Int {
        val state = flowState
        val distance = this.distance
        flowCounter = (state + 37) % 128
        return distance
    }

    fun getYear(): Int {
        val step = flowCounter + 77
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return year
    }

    /**
     * When the step is odd, the full listing of every field is built and returned.
     */
    override fun toString(): String {
        val step = flowState + 79
        flowCounter = step % 128
        if (step % 2 != 0) {
            val builder = CommonUtils.newBuilder(year, month, "DailyVehicleRides(year=", ", month=", "")
            ComposeHelpers.appendPair(builder, day, ", day=", vehicleType, ", vehicleType=")
            return builder.append(vehicleName).append(", count=").append(count).append(", distance=")
                .append(distance).append(", duration=").append(duration).append(")").toString()
        }
        val builder = CommonUtils.newBuilder(year, month, "DailyVehicleRides(year=", ", month=", "")
        ComposeHelpers.appendPair(builder, day, ", day=", vehicleType, ", vehicleType=")
        ComposeHelpers.appendPair(builder.append(vehicleName).append(", count=").append(count).append(", distance="),
            distance, ", duration=", duration, ")")
        throw NullPointerException()
    }

    /**
     * Counters live in the companion, so calls on any instance change them for all.
     */
    companion object {
        private var xorKey = 7288837577736414678L
        private var flowCounter = 1
        private var flowState = 0
        private var encodedChars: CharArray = charArrayOf()

        // Rebuilds a string by XOR-ing a slice of the encoded char table with a position-scaled key.
        private fun decode(length: Int, offset: Int, key: Char): String {
            // XorDecodeState.index is the shared loop counter, so decoding must hold its lock.
            synchronized(XorDecodeState.lock) {
                val chars = CharArray(length)
                XorDecodeState.index = 0
                while (true) {
                    var index = XorDecodeState.index
                    if (index >= length) {
                        return String(chars)
                    }
                    // Char i is table[offset + i] xor (i × xorKey) xor key, cut to 16 bits; at
                    // index 0 the key term is zero, so the first char is table[offset] xor key.
                    chars[index] = (encodedChars[offset + index].code.toLong() xor (index * xorKey) xor key.code.toLong())
                        .toInt().toChar()
                    index++
                    XorDecodeState.index = index
                }
            }
        }
    }

}
