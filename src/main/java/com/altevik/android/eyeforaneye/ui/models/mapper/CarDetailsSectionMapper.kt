/*
 * Maps a car-details section from the domain onto the shared expandable-section model, passing its
 * fields through positionally and unchanged.
 */
package com.altevik.android.eyeforaneye.ui.models.mapper

import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsSectionModel
import com.altevik.android.eyeforaneye.ui.models.ExpListSectionUIModel

fun CarDetailsSectionModel.toExpListSectionUIModel(): ExpListSectionUIModel {
    return ExpListSectionUIModel(
        this.id,
        this.sectionTitle,
        this.sectionDescription,
        this.priority
    )
}
