/*
 * Converts car details between the response and the domain model in both directions, handing the
 * sections value to the injected section mapper instead of copying it.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details

import com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details.CarDetailsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsModel

class CarDetailsResponseMapper(private val carDetailsSectionResponseMapper: CarDetailsSectionResponseMapper): BaseMapper<CarDetailsResponse, CarDetailsModel>() {
    /**
     * A null details object maps to null; otherwise only the sections are carried over, after the
     * section mapper converts them.
     */
    override fun transformTo(model: CarDetailsModel?): CarDetailsResponse? =
            model?.let { CarDetailsResponse(carDetailsSections = carDetailsSectionResponseMapper.transformTo(it.carDetailsSections)) }

    override fun transformFrom(entity: CarDetailsResponse?): CarDetailsModel? =
            entity?.let { CarDetailsModel(carDetailsSections = carDetailsSectionResponseMapper.transformFrom(it.carDetailsSections)) }
}
