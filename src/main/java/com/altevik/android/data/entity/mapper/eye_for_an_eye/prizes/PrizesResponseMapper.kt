/*
 * Wraps the prize list mapping. It delegates every item conversion to the injected
 * PrizeItemResponseMapper and wraps the result in the list container of each side.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes

import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizesResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel

class PrizesResponseMapper(private val prizeItemResponseMapper: PrizeItemResponseMapper)
    : BaseMapper<PrizesResponse, MyPrizesModel>() {
    /**
     * A model is returned even for a null entity. Its list is whatever the item mapper yields for
     * entity?.prizes.
     */
    override fun transformFrom(entity: PrizesResponse?): MyPrizesModel =
            MyPrizesModel(prizeItemResponseMapper.transformFrom(entity?.prizes))

    override fun transformTo(model: MyPrizesModel?): PrizesResponse =
            PrizesResponse(prizeItemResponseMapper.transformTo(model?.myPrizes))

}
