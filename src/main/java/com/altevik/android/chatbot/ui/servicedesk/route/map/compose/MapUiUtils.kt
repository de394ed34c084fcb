/*
 * Turns metres into display text: null gives null, 1500 gives one-decimal kilometres, 999 gives
 * whole metres.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose

import java.util.Locale

fun formatDistance(distanceMeters: Int?): String? = distanceMeters?.let { dm ->
    if (dm >= 1000) String.format(Locale.getDefault(), "%.1f км", dm / 1000f)
    else String.format(Locale.getDefault(), "%d м", dm)
}
