/*
 * Pulls card data out of scanned QR links and flags cross-sale results by keyword; parseScanUrl
 * returns a triple of card type, parameter and pan, with null for each part not found.
 */
package com.altevik.android.okko_driver.ui.model.maper

import android.net.Uri

/*
* Разбирает ссылку из QR: берёт параметр token или extradata
* и делит его значение на тип карты, параметр и pan.
* */

fun parseScanUrl(url: String) : Triple<String?, String?, String?> { // card type, param, pan
    val uri = Uri.parse(url)

    // The key is found by searching the raw text; "extradata=" needs no "?" before it, so it also
    // matches after "&".
    val queryParam = when {
        url.contains("?token=") -> "token"
        url.contains("extradata=") -> "extradata"
        else -> null
    }

    if (queryParam != null) {
        val rawValue = uri.getQueryParameter(queryParam)
        return when {
            // Checked before the plain underscore case, which would also match; e.g. "ab_toka_1x2"
            // gives (null, the whole value, "12"), while "ab_cd" gives ("ab", "cd", null).
            rawValue?.contains("_toka_") == true -> {
                val tokenPart = rawValue.substringAfter("_toka_")
                val pan = tokenPart.filter { it.isDigit() }
                Triple(null, rawValue, pan)
            }

            rawValue?.contains("_") == true -> {
                val cardType = rawValue.substringBefore("_")
                val actualValue = rawValue.substringAfter("_")
                Triple(cardType, actualValue, null)
            }

            rawValue != null -> {
                Triple(rawValue, null, null)
            }

            else -> null
        } ?: Triple(null, null, null)
    }

    return Triple(null, null, null)
}

fun isCrossSale(bqResult: String): Boolean {
    val crossSaleKeywords = listOf("shop", "drinks")
    return crossSaleKeywords.any { bqResult.contains(it) }
}
