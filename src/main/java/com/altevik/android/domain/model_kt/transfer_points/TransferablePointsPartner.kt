/*
 * Wraps a PointsPartner in a closed set of cases; calling a case, as in Lokal(), returns the
 * wrapped partner.
 */
package com.altevik.android.domain.model_kt.transfer_points

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

sealed class TransferablePointsPartner(private val partner: PointsPartner) {

    operator fun invoke(): PointsPartner { return partner }

    data object Lokal : TransferablePointsPartner(PointsPartner.Other("LOKAL"))

}
