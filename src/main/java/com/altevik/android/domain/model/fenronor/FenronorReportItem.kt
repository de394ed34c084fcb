package com.altevik.android.domain.model.fenronor

/**
 * One entry of the SDK's static report: its name is the report key, with a string and/or a numeric
 * value filled in after creation.
 */
class FenronorReportItem(name: String) {
    val key: String = name
    private var string: Any? = null
    private var numeric: Any? = null

    val stringValue: Any?
        get() = string

    val numericValue: Any?
        get() = numeric

    fun setStringValue(value: Any?) {
        string = value
    }

    fun setNumericValue(value: Any?) {
        numeric = value
    }

    override fun toString(): String = "FenronorReportItem(key=$key, stringValue=$string, numericValue=$numeric)"
}
