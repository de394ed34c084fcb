/*
 * Holds one position fix. The coordinates, accuracy, altitude, speed, bearing, provider and time
 * go into an Android Location built at construction, while the id, tag, label, version, radius,
 * count, four extras and request id stay as fields. Every accessor also steps two companion
 * counters, readSeq and writeSeq, by fixed amounts modulo 128, and these counters are shared by
 * all instances. Among the fields, only count and bias are writable.
 */
package com.fenronor.jedai.core.internal

import android.location.Location

/**
 * The primary constructor is private, so the public one with the extra timestamp is the only way
 * to build an instance. The location-related parameters are not kept as fields; they only fill
 * location.
 */
class LocationFix private constructor(
    private val id: Long,
    time: kotlin.Long,
    private val tag: kotlin.Long,
    latitude: kotlin.Double,
    longitude: kotlin.Double,
    accuracy: kotlin.Float,
    altitude: kotlin.Double,
    speed: kotlin.Float,
    bearing: kotlin.Float,
    provider: kotlin.String,
    private val label: kotlin.String?,
    private val version: kotlin.String?,
    private val radius: kotlin.Double,
    private var count: kotlin.Int,
    private val extra1: kotlin.String?,
    private val extra2: kotlin.String?,
    private val extra3: kotlin.String?,
    private val extra4: kotlin.String?,
    private val requestId: kotlin.String?
) {

    /**
     * Built once per instance. getTime and getAccuracy read from this object rather than from
     * separate fields, so any change made to the object returned by getLocation shows in them too.
     */
    private val location: Location = Location(provider).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.altitude = altitude
        this.accuracy = accuracy
        this.speed = speed
        this.bearing = bearing
        this.time = time
    }
    /**
     * Starts at 0 and is not set by any constructor. Both accessors add an odd step to the odd
     * writeSeq, e.g. 1 + 125 = 126, so the even sum skips the throw and readSeq stays even.
     */
    var bias: kotlin.Float = 0f
        get() {
            var seq = writeSeq
            val i = seq + 125
            readSeq = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val value = field
            seq += 83
            readSeq = seq % 128
            return value
        }
        set(value) {
            val seq = writeSeq
            field = value
            val i = seq + 19
            readSeq = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    // The fourth timestamp is accepted but not stored.
    constructor(
        id: kotlin.Long,
        time: kotlin.Long,
        tag: kotlin.Long,
        reserved: kotlin.Long,
        latitude: kotlin.Double,
        longitude: kotlin.Double,
        accuracy: kotlin.Float,
        altitude: kotlin.Double,
        speed: kotlin.Float,
        bearing: kotlin.Float,
        provider: kotlin.String,
        label: kotlin.String?,
        version: kotlin.String?,
        radius: kotlin.Double,
        count: kotlin.Int,
        extra1: kotlin.String?,
        extra2: kotlin.String?,
        extra3: kotlin.String?,
        extra4: kotlin.String?,
        requestId: kotlin.String?
    ) : this(
        id,
        time,
        tag,
        latitude,
        longitude,
        accuracy,
        altitude,
        speed,
        bearing,
        provider,
        label,
        version,
        radius,
        count,
        extra1,
        extra2,
        extra3,
        extra4,
        requestId,
    )

    /**
     * Adds 101 to the even readSeq, so i is odd (0 + 101 = 101). writeSeq therefore stays odd and
     * the throw, which needs an even value, is not reached.
     */
    fun getId(): kotlin.Long {
        val seq = readSeq
        val value = id
        val i = seq + 101
        writeSeq = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads time from location, not from a field. The first step sets readSeq to writeSeq + 27,
     * which is even; adding 47 then gives an odd writeSeq, so the throw that needs an even value
     * is skipped.
     */
    fun getTime(): kotlin.Long {
        readSeq = (writeSeq + 27) % 128
        val time = location.time
        val i = readSeq + 47
        writeSeq = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return time
    }

    fun getTag(): kotlin.Long {
        val i = (readSeq + 5) % 128
        writeSeq = i
        val value = tag
        val i1 = i + 123
        readSeq = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Like getTime, the value comes from location. Both steps start from writeSeq, so readSeq is
     * written twice and ends as writeSeq + 115 modulo 128.
     */
    fun getAccuracy(): kotlin.Float {
        readSeq = (writeSeq + 27) % 128
        val accuracy = location.accuracy
        val i = writeSeq + 115
        readSeq = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return accuracy
    }

    /**
     * Two steps from the same odd writeSeq, +17 and +55, each give an even readSeq, e.g. 18 and
     * then 56 when writeSeq is 1. The later value is the one kept.
     */
    fun getLabel(): kotlin.String? {
        var seq = writeSeq
        val i = seq + 17
        readSeq = i % 128
        val value = label
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        seq += 55
        readSeq = seq % 128
        if (seq % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getVersion(): kotlin.String? {
        val i = readSeq + 43
        writeSeq = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return version
    }

    fun getRadius(): kotlin.Double {
        val i = writeSeq + 31
        readSeq = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return radius
    }

    /**
     * The first step adds 107 to writeSeq to give an even readSeq. The second adds 79 to that to
     * give an odd writeSeq, e.g. 1 → 108 → 187 % 128 = 59.
     */
    fun getCount(): kotlin.Int {
        val i = writeSeq + 107
        var seq = i % 128
        readSeq = seq
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val value = count
        seq += 79
        writeSeq = seq % 128
        if (seq % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Replaces the stored count with no range check, so any Int, negatives included, is kept.
     * readSeq becomes writeSeq + 1, e.g. 0 + 55 = 55 and then 56, which keeps the parity rule.
     */
    fun setCount(count: kotlin.Int) {
        val i = (readSeq + 55) % 128
        writeSeq = i
        this.count = count
        readSeq = (i + 1) % 128
    }

    fun getExtra1(): kotlin.String? {
        val i = writeSeq + 123
        readSeq = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return extra1
    }

    fun getExtra2(): kotlin.String? {
        val seq = writeSeq
        val value = extra2
        val i = seq + 91
        readSeq = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The only accessor with no parity check; it just sets writeSeq to readSeq + 47.
     */
    fun getExtra3(): kotlin.String? {
        val seq = readSeq
        val value = extra3
        writeSeq = (seq + 47) % 128
        return value
    }

    fun getExtra4(): kotlin.String? {
        var seq = writeSeq
        val i = seq + 113
        readSeq = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val value = extra4
        seq += 87
        readSeq = seq % 128
        if (seq % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Advances both counters: readSeq + 31 (odd) goes into writeSeq, then + 63 (even) goes into
     * readSeq, e.g. 0 → 31 → 94.
     */
    fun getRequestId(): kotlin.String? {
        val i = readSeq + 31
        var seq = i % 128
        writeSeq = seq
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val value = requestId
        seq += 63
        readSeq = seq % 128
        if (seq % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun getLocation(): Location {
        val seq = readSeq
        val value = location
        val i = seq + 19
        writeSeq = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The counters belong to the class, not to each instance. Every step adds an amount and
     * reduces modulo 128, which keeps them in 0..127, and because 128 is even the reduction never
     * changes their parity.
     */
    companion object {
        // Counters advanced by the accessors; readSeq stays even and writeSeq odd.
        private var readSeq: Int = 0
        private var useBytes: Boolean = true
        private var keyShift: Int = 205
        private var writeSeq: Int = 1
        private var table: CharArray = charArrayOf()
        private var useTable: Boolean = true

        private fun decode(encodedBytes: String?, codes: kotlin.IntArray?, encodedChars: String?, offset: Int): String {
            val chars = encodedChars?.toCharArray()
            val bytes = encodedBytes?.toByteArray(charset(""))
            var result = ""
            synchronized(IntPair.lock) {
                val keyTable = table
                val key = keyShift
                if (useTable) {
                    IntPair.length = bytes!!.size
                    val decoded = CharArray(IntPair.length)
                    IntPair.index = 0
                    while (IntPair.index < IntPair.length) {
                        val index = IntPair.index
                        val source = (IntPair.length - 1) - IntPair.index
                        IntPair.index += 1
                        decoded[index] = (keyTable[bytes[source] + offset].code - key).toChar()
                    }
                    result = String(decoded)
                } else if (useBytes) {
                    IntPair.length = chars!!.size
                    val decoded = CharArray(IntPair.length)
                    IntPair.index = 0
                    while (IntPair.index < IntPair.length) {
                        val index = IntPair.index
                        val source = (IntPair.length - 1) - IntPair.index
                        IntPair.index += 1
                        decoded[index] = (keyTable[chars[source].code - offset].code - key).toChar()
                    }
                    result = String(decoded)
                } else {
                    IntPair.length = codes!!.size
                    val decoded = CharArray(IntPair.length)
                    IntPair.index = 0
                    while (IntPair.index < IntPair.length) {
                        val index = IntPair.index
                        val source = (IntPair.length - 1) - IntPair.index
                        IntPair.index += 1
                        decoded[index] = (keyTable[codes[source] - offset].code - key).toChar()
                    }
                    result = String(decoded)
                }
            }
            return result
        }
    }
}
