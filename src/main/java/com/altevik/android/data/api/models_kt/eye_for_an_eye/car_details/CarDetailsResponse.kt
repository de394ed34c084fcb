/*
 * Gson model holding a car's detail sections, which stay null when the list is absent.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details

import com.google.gson.annotations.SerializedName

data class CarDetailsResponse(
    @SerializedName("carDetailsSections")
    val carDetailsSections: List<CarDetailsSectionResponse>? = null
)
