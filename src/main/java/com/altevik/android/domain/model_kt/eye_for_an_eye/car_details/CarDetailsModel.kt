/*
 * Holds an optional list of car-details sections; the list itself may be null.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.car_details

data class CarDetailsModel(
    val carDetailsSections: List<CarDetailsSectionModel>?
)
