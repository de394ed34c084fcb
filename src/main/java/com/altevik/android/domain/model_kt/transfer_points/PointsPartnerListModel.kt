/*
 * Serializable list entry for a points partner, holding a title, small and big image URLs and the
 * partner enum.
 */
package com.altevik.android.domain.model_kt.transfer_points

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import java.io.Serializable

data class PointsPartnerListModel(
    val title: String?,
    val smallImageUrl: String?,
    val bigImageUrl: String?,
    val pointsPartner: PointsPartner
) : Serializable
