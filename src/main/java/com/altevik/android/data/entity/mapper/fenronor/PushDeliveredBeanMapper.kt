/*
 * Converts a delivered push notification record in both directions between PushDeliveredBean and
 * the domain PushDeliveredModel. Both directions pass the nine fields by position in the same
 * order, so the two constructors must keep matching parameter orders. Null input yields null
 * output.
 */
package com.altevik.android.data.entity.mapper.fenronor

import com.altevik.android.data.fenronor.models.PushDeliveredBean
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model.fenronor.PushDeliveredModel

class PushDeliveredBeanMapper : BaseMapper<PushDeliveredBean, PushDeliveredModel>() {


    override fun transformFrom(it: PushDeliveredBean?): PushDeliveredModel? {
        // Fields are copied as they are, with no defaults, so nulls in the bean reach the model
        // unchanged.
        return it?.let { bean ->
            PushDeliveredModel(
                bean.notificationId,
                bean.notificationDate,
                bean.campaignTarget,
                bean.stringValue,
                bean.notificationTitle,
                bean.notificationText,
                bean.notificationImageUrl,
                bean.notificationTypeSection,
                bean.notificationTypeSectionExtraData
            )
        }
    }

    override fun transformTo(it: PushDeliveredModel?): PushDeliveredBean? {
        // This mirrors transformFrom: the same nine values go back in the same order, so a round
        // trip keeps every field.
        return it?.let { model ->
            PushDeliveredBean(
                model.notificationId,
                model.notificationDate,
                model.campaignTarget,
                model.stringValue,
                model.notificationTitle,
                model.notificationText,
                model.notificationImageUrl,
                model.notificationTypeSection,
                model.notificationTypeSectionExtraData
            )
        }
    }
}
