/*
 * Sends exchange-points partner events to the shared AnalyticUtilsImpl sender. The event name
 * comes from invoking the PartnerEvent, with or without a points partner.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics.PartnerEvent
import java.util.HashMap

class ExchangePointsAnalyticsImpl : ExchangePointsAnalytics {

    override fun send(event: PartnerEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.invoke())
    }

    override fun send(event: PartnerEvent, pointsPartner: PointsPartner) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.invoke(pointsPartner))
    }

    /**
     * Params go to the sender as given. The name comes from the partner-specific invoke, while the
     * overload below uses the plain one.
     */
    override fun send(event: PartnerEvent, pointsPartner: PointsPartner, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.invoke(pointsPartner), params)
    }

    override fun send(event: PartnerEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.invoke(), params)
    }

}
