/*
 * Carries one car-details section, and every field may be null, so readers must handle absence.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.car_details

data class CarDetailsSectionModel(
    val id: String?,
    val sectionTitle: String?,
    val sectionDescription: String?,
    val priority: Int?
)
