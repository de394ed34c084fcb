/*
 * Sends an analytics event tagged with its place whenever a key-pay value is empty. Once
 * setupKeyPayLogger has run, every KeyPayLogger call goes through this check.
 */
package com.altevik.android.presentation.ui.module.navigation.payments

import com.altevik.android.domain.logger.KeyPayLogger
import com.altevik.android.presentation.toolbox.util.TextUtil
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl

fun logKeyPay(
    keyPay: String?,
    place: String
) {
    if (TextUtil.isEmpty(keyPay)) {
        AnalyticUtilsImpl.getInstance().sendEvent(
            "empty_keypay",
            hashMapOf("place" to place)
        )
    }
}

fun setupKeyPayLogger() {
    // The place is asserted non-null, so a null place throws here.
    KeyPayLogger.setDelegate { keyPay, place -> logKeyPay(keyPay, place!!) }
}
