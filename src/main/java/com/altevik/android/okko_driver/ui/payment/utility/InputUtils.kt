/*
 * Cleans text-field input for a payment amount and a fuel capacity, normalizing separators and
 * spaces and dropping the last character when the result breaks the allowed pattern.
 */
package com.altevik.android.okko_driver.ui.payment.utility

private val PAYMENT_AMOUNT_REGEX1 = "^\\d{0,5}+[.]\\d{0,2}$".toRegex()
private val PAYMENT_AMOUNT_REGEX2 = "^\\d{0,5}+$".toRegex()
private val PAYMENT_AMOUNT_REGEX3 = "^\\d{0,5}+[.]$".toRegex()

fun processAmountInput(input: String): String {
    val result = input.replace(",", ".").replace(" ", "")

    // A five-character value holding "0.00" collapses to its last character, so "0.005" becomes
    // "5".
    if (result.length == 5 && result.contains("0.00") == true) {
        return result.substring(4, 5)
    }

    if (result == ".") {
        return "0."
    }

    if (!result.matches(PAYMENT_AMOUNT_REGEX1) &&
        !result.matches(PAYMENT_AMOUNT_REGEX2) &&
        !result.matches(PAYMENT_AMOUNT_REGEX3)
    ) {
        // Only one character is dropped, so "12.345" becomes "12.34".
        return result.dropLast(1)
    }

    return result
}

private val FUEL_CAPACITY_MAX_INPUT = "^\\d{0,3}$".toRegex()

fun processCapacityInput(input: String): String {
    val result = input.replace(",", "").replace(" ", "")

    if (result.length == 5 && result.contains("0.00") == true) {
        return result.substring(4, 5)
    }

    // Capacity allows at most three digits, so "1234" becomes "123".
    if (!result.matches(FUEL_CAPACITY_MAX_INPUT)) {
        return result.dropLast(1)
    }

    return result
}
