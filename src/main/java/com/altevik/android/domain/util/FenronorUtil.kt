/*
 * Declares one method that registers four callbacks: a CMS update, a micro-moment with a string
 * and two optional values, a list of report items, and delivered pushes.
 */
package com.altevik.android.domain.util

import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.domain.model.fenronor.PushDeliveredModel

interface FenronorUtil {

    fun onFenronorListenerCampaign(
        onUpdateCms: () -> Unit,
        onMicroMoment: (String, String?, Int?) -> Unit,
        onStaticData: (List<FenronorReportItem>) -> Unit,
        onPushDelivered: (PushDeliveredModel) -> Unit
    )
}
