/*
 * Sends an "e_offer_details_view" analytics event built from an offer and the screen it was opened
 * from. The name goes under both "name" and "offer_name". reward_type is "non decimal" only for
 * "DSC". For type, online takes precedence over personal, and everything else is "general".
 */
package com.altevik.android.presentation.ui.util

import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.view_model.offer.OfferViewModel

fun sendOfferViewEvent(offer: OfferViewModel, source: String) {
    val params = HashMap<String, Any>()
    params["id"] = offer.id
    params["source"] = source
    params["name"] = offer.name
    params["offer_name"] = offer.name
    params["reward_type"] = if ("DSC" == offer.rewardType) "non decimal" else "decimal"
    params["type"] = if (offer.isOnline) "online" else if (offer.isPrivateOffer) "personal" else "general"
    AnalyticUtilsImpl.getInstance()
        .sendEvent("e_offer_details_view", params)
}
