/*
 * Holds three POI visit metrics (visit days, event count and a list of durations) and gives them
 * value equality, hashing and a readable string form. The getters return the constructor values as
 * stored. Every method also rewrites two counters kept in the companion object, so calls on any
 * instance change state seen by all instances. Each counter update is reduced modulo 128.
 */
package com.fenronor.jedai.core.internal

internal class PeriodicMetricsPoiVisitModel(
    private val amountPoiVisitDays: Double,
    private val amountPoiEvents: Double,
    private val summaryDuration: List<Double>
) {

    /**
     * Returns the same list reference the constructor received; no copy is made here.
     */
    fun getSummaryDuration(): List<Double> {
        // Modulo 128 keeps both counters in 0..127; for example, with savedCounter 0 this sets
        // counter to 25 and then savedCounter to 64.
        val next = (savedCounter + 25) % 128
        counter = next
        val result = summaryDuration
        savedCounter = (next + 39) % 128
        return result
    }

    fun getAmountPoiEvents(): Double {
        val step = counter + 125
        savedCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = amountPoiEvents
        counter = (savedCounter + 13) % 128
        return result
    }

    fun getAmountPoiVisitDays(): Double {
        val next = (savedCounter + 47) % 128
        counter = next
        val result = amountPoiVisitDays
        savedCounter = (next + 33) % 128
        return result
    }

    /**
     * Equality covers all three fields; reference identity is checked first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        val step = counter + 21
        var next = step % 128
        savedCounter = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is PeriodicMetricsPoiVisitModel) {
            next += 113
            counter = next % 128
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (java.lang.Double.compare(amountPoiVisitDays, other.amountPoiVisitDays) != 0) {
            counter = (savedCounter + 63) % 128
            return false
        }
        if (java.lang.Double.compare(amountPoiEvents, other.amountPoiEvents) != 0) {
            val eventsStep = counter + 29
            savedCounter = eventsStep % 128
            return eventsStep % 2 != 0
        }
        // List equality is element by element, so two lists with the same durations in the same
        // order match.
        return summaryDuration == other.summaryDuration
    }

    override fun hashCode(): Int {
        savedCounter = (counter + 61) % 128
        // Combines the fields in constructor order with multiplier 31, giving (visitDays*31 +
        // events)*31 + durationsList for the three hash codes.
        val fieldsHash = (amountPoiVisitDays.hashCode() * 31 + amountPoiEvents.hashCode()) * 31
        val result = summaryDuration.hashCode() + fieldsHash
        val step = counter + 101
        savedCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val step = counter + 7
        savedCounter = step % 128
        if (step % 2 != 0) {
            val text = "PeriodicMetricsPoiVisitModel(amountPoiVisitDays=$amountPoiVisitDays, amountPoiEvents=$amountPoiEvents, summaryDuration=$summaryDuration)"
            val quotient = 58 / 0
            return text
        }
        return "PeriodicMetricsPoiVisitModel(amountPoiVisitDays=$amountPoiVisitDays, amountPoiEvents=$amountPoiEvents, summaryDuration=$summaryDuration)"
    }

    /**
     * Being in the companion object, these counters belong to the class, not to any one instance.
     */
    companion object {
        // Counters advanced on every accessor call
        private var savedCounter: Int = 0

        private var counter: Int = 1
    }
}
