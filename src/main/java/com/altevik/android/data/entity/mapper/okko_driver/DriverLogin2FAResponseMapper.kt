/*
 * Copies accessToken, needCreatePassword and need2Fa between DriverLogin2FAResponse and
 * DriverLogin2FAModel in both directions, field for field by name.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLogin2FAResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel

class DriverLogin2FAResponseMapper :
    BaseMapper<DriverLogin2FAResponse, DriverLogin2FAModel>() {

    /**
     * A null response maps to null, and each field is copied unchanged with no defaults or checks,
     * so whatever the response carries reaches the model as it is.
     */
    override fun transformFrom(entity: DriverLogin2FAResponse?): DriverLogin2FAModel? {
        return entity?.run {
            DriverLogin2FAModel(
                accessToken = accessToken,
                needCreatePassword = needCreatePassword,
                need2Fa = need2Fa
            )
        }
    }

    override fun transformTo(model: DriverLogin2FAModel?): DriverLogin2FAResponse? {
        return model?.run {
            DriverLogin2FAResponse(
                accessToken = accessToken,
                needCreatePassword = needCreatePassword,
                need2Fa = need2Fa
            )
        }
    }
}
