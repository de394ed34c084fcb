/*
 * Turns free-typed text into a Ukrainian number of the form "+380" plus nine digits, and renders
 * it in a Compose text field. correctPhone runs a fixed chain of string repairs. phoneValueFilter
 * applies that chain on each edit and pins the caret to the end. phoneVisualisation adds grouping
 * spaces and a grey placeholder for the missing part, and isPhoneValid gives the final check
 * against Constant.UA_PHONE_OPERATORS.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

import com.altevik.android.common.constant.Constant

/**
 * An input equal to one of these single characters is taken as the start of the country prefix and
 * becomes "+380".
 */
private val CORRECT_STARTS = listOf(
    "3",
    "8",
    "0",
)

/**
 * Longer patterns come first: "+380380671234567" must hit "+380380" before "+38038" could match
 * and leave a stray "0" behind.
 */
private val WRONG_STARTS = listOf(
    "+380+380",
    "380+380",
    "+380380",
    "+380380",
    "+380+80",
    "+38+380",
    "+38080",
    "+380+0",
    "+3+380",
    "+38038",
    "+3380",
    "+3800",
    "+3880",
    "++380",
    "+380+",
    "380",
    "+80",
    "+30",
    "+0",
    "80",
    "0",
)

/**
 * The steps run in this order; for example "067 123-45-67" loses its gaps to become "0671234567",
 * matches the "0" wrong start to become "+380671234567", and then passes the later checks
 * unchanged if "67" is a listed operator code.
 */
internal fun correctPhone(text: String): String =
    text.let { removeAllGaps(it) }
        .let { correctStart(it) }
        .let { correctWrongStartSymbols(it) }
        .let { validateCountryCode(it) }
        .let { validatePlusInCenter(it) }
        .let { validateTotalLength(it) }
        .let { validateOperatorCode(it) }

private fun correctStart(phone: String): String {
    if (CORRECT_STARTS.contains(phone)) return "+380"
    // Every doubled plus is collapsed, not only a leading one.
    return phone.replace("++", "+")
}

private fun correctWrongStartSymbols(phone: String): String {
    var text: String = phone
    // Only the first matching wrong start is replaced by the country prefix
    for (it in WRONG_STARTS) {
        if (text.startsWith(it)) {
            text = "+380" + text.removePrefix(it)
            break
        }
    }
    return text
}

/**
 * Returns true only for 13 characters with a "+380" prefix whose remaining nine characters start
 * with some entry of Constant.UA_PHONE_OPERATORS; null gives false.
 */
internal fun isPhoneValid(phone: String?): Boolean {
    if (phone != null) {
        if (phone.length == 13 && phone.substring(0, 4) == "+380") {
            val value = phone.substring(4, 13)
            Constant.UA_PHONE_OPERATORS.forEach {
                if (value.startsWith(it)) return true
            }
        }
    }
    return false
}

internal fun phoneValueFilter(
    value: TextFieldValue,
): TextFieldValue {
    // The caret always lands at the end of the corrected text, which is what lets
    // phoneVisualisation map every transformed offset back to text.length.
    return correctPhone(value.text).let {
        value.copy(
            text = it,
            selection = TextRange(it.length)
        )
    }
}

internal fun phoneVisualisation(text: AnnotatedString): TransformedText {
    // Text longer than 13 characters is cut to 13, so the display never exceeds 17 characters.
    val potentialFixedText = if (text.text.count() >= 13) {
        text.text.substring(0..12)
    } else {
        text.text
    }

    val builder = AnnotatedString.Builder()
    potentialFixedText.forEachIndexed { index, symbol ->
        builder.append(symbol)
        // A space follows indices 3, 5, 8 and 10, giving "+380 67 123 45 67" for a full number: 13
        // characters plus four spaces.
        if (index == 3 || index == 5 || index == 8 || index == 10) {
            builder.append(" ")
        }
    }

    val startEndMask = "+380             "
    // The grey tail fills the display up to 17 characters; for input "+3" the builder holds two
    // characters, so the last 15 characters of the mask, starting with "80", complete the prefix
    // in grey.
    val usedMask = startEndMask.takeLast(17 - builder.length)
    builder.pushStyle(SpanStyle(color = Color.LightGray))
    builder.append(usedMask)
    val annotated = builder.toAnnotatedString()

    val mapping = object : OffsetMapping {
        // Adds one for each space inserted before the offset, so offset 6 becomes 8; any offset
        // past 12 maps to the end at 17.
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 3 -> offset
                offset <= 5 -> offset + 1
                offset <= 8 -> offset + 2
                offset <= 10 -> offset + 3
                offset <= 12 -> offset + 4
                else -> 17
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            return text.length
        }
    }

    return TransformedText(annotated, mapping)
}

/**
 * Only spaces and hyphens are stripped.
 */
private fun removeAllGaps(phone: String): String = phone.replace(" ", "").replace("-", "")

private fun validateCountryCode(phone: String): String {
    // Any other four-character result, such as "+381", is reset to the country prefix.
    if (phone.length == 4 && phone != "+380") return "+380"
    return phone
}

private fun validateOperatorCode(phone: String): String {
    if (phone.length == 2) {
        // A bare two-digit operator code gets the country prefix prepended.
        if (phone in Constant.UA_PHONE_OPERATORS) {
            return "+380$phone"
        }
    }
    // A full-length number with the wrong prefix or an unlisted operator is reset to "+380" rather
    // than kept.
    if (phone.length == 13) {
        if (phone.substring(0, 4) == "+380") {
            val operator = phone.substring(4, 6)
            if (operator in Constant.UA_PHONE_OPERATORS) {
                return phone
            }
        }
        return "+380"
    }
    return phone
}

private fun validatePlusInCenter(phone: String): String {
    // Any '+' after the first one resets the input to the prefix.
    if (phone.substringAfter("+").contains('+')) return "+380"
    return phone
}

private fun validateTotalLength(phone: String): String {
    return phone.let {
        // Characters beyond the thirteenth are dropped.
        if (it.count() >= 13) it.substring(0..12) else it
    }
}
