package com.fenronor.jedai.core.internal

/**
 * Model class representing query information.
 *
 * @property name The query name.
 * @property timeFrame Time frame of the query.
 * @property index1 First index value.
 * @property index2 Second index value.
 */
internal class DateQuery(
    private val name: String,
    private val timeFrame: String?,
    private val index1: String?,
    private val index2: String?
) {

    fun getName(): String = name

    fun getTimeFrame(): String? = timeFrame

    fun index1(): String? = index1

    fun index2(): String? = index2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateQuery) return false

        if (name != other.name) return false
        if (timeFrame != other.timeFrame) return false
        if (index1 != other.index1) return false
        if (index2 != other.index2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (timeFrame?.hashCode() ?: 0)
        result = 31 * result + (index1?.hashCode() ?: 0)
        result = 31 * result + (index2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QueryModel(name=$name, timeFrame=$timeFrame, index1=$index1, index2=$index2)"
    }
}
