/*
 * Exposes the string under which an analytics event is reported.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base

interface PartnerEvent {
    val event: String
}
