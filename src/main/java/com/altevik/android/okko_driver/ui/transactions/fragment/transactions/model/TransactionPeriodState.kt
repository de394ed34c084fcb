/*
 * Holds a period as two date strings with hand-written value equality, so two instances are equal
 * when both strings match.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model

class TransactionPeriodState(
    val startDate: String,
    val endDate: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if(other !is TransactionPeriodState) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        // Example: if startDate hashes to 3 and endDate to 5, the result is 31 * 3 + 5 = 98.
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionPeriodState(startDate=$startDate, endDate=$endDate)"
    }
}
