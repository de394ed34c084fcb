/*
 * Converts the database entity OkkoDriverUserEntity to DriverModel and back, renaming userId to id
 * and userLogin to login on the way in and reversing those names on the way out. Tokens, profile
 * fields, timeChanged and current are copied unchanged.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.DriverModel

class OkkoDriverUserEntityMapper : BaseMapper<OkkoDriverUserEntity, DriverModel>() {
    override fun transformFrom(entity: OkkoDriverUserEntity?): DriverModel? {
        return entity?.run {
            DriverModel(
                id = userId,
                companyName = companyName,
                userPhone = userPhone,
                userName = userName,
                login = userLogin,
                token = token,
                refreshToken = refreshToken,
                timeChanged = timeChanged,
                current = current,
            )
        }
    }

    /**
     * Builds the entity through its create factory rather than a constructor, so whatever that
     * factory does applies to every model converted here.
     */
    override fun transformTo(model: DriverModel?): OkkoDriverUserEntity? {
        return model?.run {
            OkkoDriverUserEntity.create(
                userId = id,
                userLogin = login,
                userPhone = userPhone,
                userName = userName,
                companyName = companyName,
                token = token,
                refreshToken = refreshToken,
                timeChanged = timeChanged,
                current = current
            )
        }
    }
}
