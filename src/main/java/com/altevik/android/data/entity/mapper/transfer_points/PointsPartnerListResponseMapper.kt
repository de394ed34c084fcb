/*
 * Maps one partner entry of the points transfer list. It copies the title and both image URLs,
 * converts the partner string through PointsPartner.fromString, and converts it back through
 * pointsPartner().
 */
package com.altevik.android.data.entity.mapper.transfer_points

import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerListResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

class PointsPartnerListResponseMapper : BaseMapper<PointsPartnerListResponse, PointsPartnerListModel>() {

    /**
     * Null input returns null; the partner conversion is the only step that is not a plain copy.
     */
    override fun transformFrom(entity: PointsPartnerListResponse?): PointsPartnerListModel? {
        return entity?.let {
            PointsPartnerListModel(
                title = it.title,
                smallImageUrl = it.smallImageUrl,
                bigImageUrl = it.bigImageUrl,
                pointsPartner = PointsPartner.fromString(it.pointsPartner)
            )
        }
    }

    /**
     * Reverse direction over the same four fields.
     */
    override fun transformTo(model: PointsPartnerListModel?): PointsPartnerListResponse? {
        return model?.let {
            PointsPartnerListResponse(
                title = it.title,
                smallImageUrl = it.smallImageUrl,
                bigImageUrl = it.bigImageUrl,
                pointsPartner = it.pointsPartner()
            )
        }
    }
}
