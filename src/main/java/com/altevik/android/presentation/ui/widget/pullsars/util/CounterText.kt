/*
 * Formats numbers for the widget's counter. A counter value becomes a nine-digit, space-grouped
 * styled string, and an amount in hundredths becomes a rounded-up whole number with space
 * separators. A helper cuts strings to a length. The functions share no state.
 */
package com.altevik.android.presentation.ui.widget.pullsars.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.altevik.android.R

import java.util.Locale

import kotlin.math.ceil

/**
 * Padding with eight zeros guarantees at least nine characters, and only the last nine are kept,
 * so 1234567890 shows as 234 567 890.
 */
@Composable
fun counterValueAnnotatedString(value: Long): AnnotatedString =
    "00000000$value".let { valueString ->
        // Keep the last nine digits, grouped as "ddd ddd ddd"
        valueString.substring(
            valueString.length - 9,
            valueString.length,
        ).let { substrings ->
            substrings.toList().run {
                (0 until size step 9).map {
                    slice(it until it + 3) to
                        slice(it + 3 until it + 6) to
                        slice(it + 6 until it + 9)
                }.fold("") { formattedVal, isoCodes ->
                    formattedVal + isoCodes.first.first.fold("") { fullCode, isoCode ->
                        "$fullCode$isoCode"
                    } + " " + isoCodes.first.second.fold("") { fullCode, isoCode ->
                        "$fullCode$isoCode"
                    } + " " + isoCodes.second.fold("") { fullCode, isoCode ->
                        "$fullCode$isoCode"
                    }
                }
            }
        }.let { formatted ->
            buildAnnotatedString {
                // Leading zeros and separators get a dim color until the first significant digit
                var zerosComplete = false
                // The flag never resets, so for "000 001 234" only the first six characters are
                // dim, and a value of 0 stays dim throughout.
                formatted.forEach { number ->
                    zerosComplete =
                        if (!zerosComplete && number != '0' && number != ' ') {
                            true
                        } else {
                            zerosComplete
                        }
                    withStyle(
                        style = SpanStyle(
                            color = if (zerosComplete) {
                                Color(0xFFB1FD61)
                            } else {
                                Color(0xFF1C1C1C)
                            },
                            fontSize = 48.51.dp.dpToSp(),
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(
                                Font(R.font.spaceland)
                            ),
                            letterSpacing = 4.85.dp.dpToSp()
                        )
                    ) {
                        append(number)
                    }
                }
            }
        }
    }

/**
 * Rounds hundredths up to whole units, so 123456 gives 1234.56, then 1235, printed "1 235", and
 * null gives "0". Locale.US makes the separator a comma so the replace finds it.
 */
fun format(amount: Int?): String =
    if (amount != null) {
        ceil(amount / 100.0).toInt().let {
            "%,d".format(Locale.US, it).replace(',', ' ')
        }
    } else {
        "0"
    }

/**
 * Returns the receiver unchanged when it is short enough.
 */
fun String.maxLength(maxLength: Int): String =
    if (length > maxLength) {
        substring(0, maxLength)
    } else {
        this
    }
