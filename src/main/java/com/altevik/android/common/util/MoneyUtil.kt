/*
 * Divides by 100 into two decimals with a dot: 1234 gives "12.34".
 */
package com.altevik.android.common.util

fun Int.kopToUah(): String {
    return "%.2f".format(toDouble() / 100.0).replace(",", ".")
}
