package io.privonor.sdk.custom

import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.PlaytimePromoEvent

/**
 * The response provided by [PlaytimeCustom.requestPartnerApps] and [PlaytimeCustom.requestInstalledPartnerApps].
 * Contains the list of partner apps.
 */
class PlaytimeCampaignResponse(
        @JvmField val partnerApps: List<PlaytimePartnerApp>,
        val coinsSum: Int,
        @Deprecated("This property is deprecated.")
        @JvmField val promoEvent: PlaytimePromoEvent?) {

    /**
     * Secondary constructor for callers that have no coin sum, so coinsSum is 0.
     */
    constructor(partnerApps: List<PlaytimePartnerApp>, promoEvent: PlaytimePromoEvent?) : this(partnerApps, 0, promoEvent)

    companion object {
        // Shared response with no partner apps, a coin sum of 0 and no promo event.
        val EMPTY = PlaytimeCampaignResponse(emptyList(), null)
    }

    /**
     * @return `true` if the response contains a promo event
     */
    fun hasPromoEvent() = promoEvent != null
}
