package com.altevik.android.okko_driver.ui.model.maper

/**
 * A typed amount or capacity as the payment field shows it: the whole part in groups of three
 * digits split by spaces (which the input processing strips again), the decimal part as typed,
 * so "12345.6" gives "12 345.6" and "0." stays "0.".
 */
fun mapInputToFormatedNumber(input: String): String {
    val dot = input.indexOf('.')
    val whole = if (dot < 0) input else input.substring(0, dot)
    val rest = if (dot < 0) "" else input.substring(dot)
    return whole.reversed().chunked(3).joinToString(" ").reversed() + rest
}
