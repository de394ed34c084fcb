/*
 * Immutable value holder for a typed record with a count, a distance and a duration, giving it
 * value equality over all four fields, a hash that agrees with that equality, and a readable
 * string form.
 */
package com.fenronor.jedai.core.internal

class PayloadModel(val type: String, val count: Int, val distance: Int, val duration: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadModel) return false
        if (type != other.type) return false
        if (count != other.count) return false
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the four fields in declaration order with the usual multiplier of 31, so instances
        // equal under equals always hash alike.
        var result = type.hashCode()
        result = 31 * result + count
        result = 31 * result + distance
        result = 31 * result + duration
        return result
    }

    override fun toString(): String =
            "PayloadModel(type=$type, count=$count, distance=$distance, duration=$duration)"
}
