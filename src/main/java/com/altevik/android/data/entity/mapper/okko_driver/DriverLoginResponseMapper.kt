/*
 * Copies the eight fields of a driver login result, the tokens, the need2Fa and needCreatePassword
 * flags and the user profile values, into DriverLoginModel and back. Both methods list the same
 * names, so a field added to either class needs a line in both constructor calls here to keep
 * round trips lossless.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLoginResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.DriverLoginModel

class DriverLoginResponseMapper : BaseMapper<DriverLoginResponse, DriverLoginModel>() {

    /**
     * A null response maps to null; named arguments keep each value in its slot even if the
     * constructor's parameter order changes.
     */
    override fun transformFrom(entity: DriverLoginResponse?): DriverLoginModel? {
        return entity?.run {
            DriverLoginModel(
                accessToken = accessToken,
                refreshToken = refreshToken,
                need2Fa = need2Fa,
                needCreatePassword = needCreatePassword,
                userName = userName,
                companyName = companyName,
                userPhone = userPhone,
                userId = userId
            )
        }
    }

    override fun transformTo(model: DriverLoginModel?): DriverLoginResponse? {
        return model?.run {
            DriverLoginResponse(
                accessToken = accessToken,
                refreshToken = refreshToken,
                need2Fa = need2Fa,
                needCreatePassword = needCreatePassword,
                userName = userName,
                companyName = companyName,
                userPhone = userPhone,
                userId = userId
            )
        }
    }
}
