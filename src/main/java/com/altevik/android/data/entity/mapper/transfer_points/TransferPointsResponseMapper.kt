/*
 * Maps the transfer points screen between response and domain form. Image and text are copied,
 * both buttons are delegated to the injected TransferPointsButtonResponseMapper, and the partner
 * goes through PointsPartner.fromString or pointsPartner(). The button mapper must therefore be
 * supplied at construction.
 */
package com.altevik.android.data.entity.mapper.transfer_points

import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

class TransferPointsResponseMapper(
    private val transferPointsButtonResponseMapper: TransferPointsButtonResponseMapper
) : BaseMapper<TransferPointsResponse, TransferPointsModel>() {

    override fun transformFrom(entity: TransferPointsResponse?): TransferPointsModel? {
        return entity?.let {

            val image = it.imageUrl
            val text = it.text
            // Each button is mapped on its own. A null buttonMain or buttonOther gives null for
            // that button only and does not stop the rest of the model from being built.
            val buttonMain = transferPointsButtonResponseMapper.transformFrom(it.buttonMain)
            val buttonOther = transferPointsButtonResponseMapper.transformFrom(it.buttonOther)
            val pointsPartner = PointsPartner.fromString(it.pointsPartner)

            TransferPointsModel(
                imageUrl = image,
                text = text,
                buttonMain = buttonMain,
                buttonOther = buttonOther,
                pointsPartner = pointsPartner
            )
        }
    }

    override fun transformTo(model: TransferPointsModel?): TransferPointsResponse? {
        return model?.let {

            val image = it.imageUrl
            val text = it.text
            // Buttons go back through the same mapper's transformTo, so both directions share one
            // button mapping.
            val buttonMain = transferPointsButtonResponseMapper.transformTo(it.buttonMain)
            val buttonOther = transferPointsButtonResponseMapper.transformTo(it.buttonOther)
            // The partner is turned into its response value by calling pointsPartner() on the
            // model.
            val pointsPartner = it.pointsPartner()

            TransferPointsResponse(
                imageUrl = image,
                text = text,
                buttonMain = buttonMain,
                buttonOther = buttonOther,
                pointsPartner = pointsPartner
            )
        }
    }
}
