/*
 * Strips every non-digit character, so "+38 (050) 1" becomes "380501".
 */
package com.altevik.android.presentation.ui.util

fun String.removeLetters(): String {
    val pattern = "[^0-9]"
    return Regex(pattern).replace(this, "")
}
