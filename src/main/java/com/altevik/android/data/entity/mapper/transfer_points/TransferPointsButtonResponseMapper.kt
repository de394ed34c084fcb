/*
 * Maps a transfer points button between response and domain form. It renames linkAndroid and
 * linkHuawei to androidLink and huaweiLink and converts the style.
 */
package com.altevik.android.data.entity.mapper.transfer_points

import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsButtonResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsButtonModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsButtonStyle

class TransferPointsButtonResponseMapper : BaseMapper<TransferPointsButtonResponse, TransferPointsButtonModel>() {

    /**
     * The style string goes through TransferPointsButtonStyle.parse, so whatever parse returns for
     * an unknown or null string is what the model holds.
     */
    override fun transformFrom(entity: TransferPointsButtonResponse?): TransferPointsButtonModel? {
        return entity?.let {
            TransferPointsButtonModel(
                name = it.name,
                androidLink = it.linkAndroid,
                huaweiLink = it.linkHuawei,
                style = TransferPointsButtonStyle.parse(it.style)
            )
        }
    }

    /**
     * A null style stays null because invoke() is called through ?.; otherwise the style is turned
     * back into its response value.
     */
    override fun transformTo(model: TransferPointsButtonModel?): TransferPointsButtonResponse? {
        return model?.let {
            TransferPointsButtonResponse(
                name = it.name,
                linkAndroid = it.androidLink,
                linkHuawei = it.huaweiLink,
                style = it.style?.invoke()
            )
        }
    }
}
