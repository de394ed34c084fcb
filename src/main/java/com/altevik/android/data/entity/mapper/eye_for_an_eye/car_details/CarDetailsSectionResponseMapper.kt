/*
 * Converts one car details section between its response and domain forms, copying id, title,
 * description and priority unchanged in both directions; the car details mapper relies on it for
 * its sections.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details

import com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details.CarDetailsSectionResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsSectionModel

class CarDetailsSectionResponseMapper: BaseMapper<CarDetailsSectionResponse, CarDetailsSectionModel>() {
    override fun transformTo(model: CarDetailsSectionModel?): CarDetailsSectionResponse? =
            model?.let { CarDetailsSectionResponse(
                    id = it.id,
                    sectionTitle = it.sectionTitle,
                    sectionDescription = it.sectionDescription,
                    priority = it.priority
            ) }

    /**
     * A null section gives null; no field is checked or defaulted, so values pass through exactly
     * as received.
     */
    override fun transformFrom(entity: CarDetailsSectionResponse?): CarDetailsSectionModel? =
            entity?.let {
                CarDetailsSectionModel(
                        id = it.id,
                        sectionTitle = it.sectionTitle,
                        sectionDescription = it.sectionDescription,
                        priority = it.priority
                )
            }
}
