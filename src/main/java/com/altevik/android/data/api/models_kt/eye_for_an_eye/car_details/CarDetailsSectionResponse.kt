/*
 * Gson model of one car detail section. Every field is nullable and defaults to null, so any key
 * missing from the JSON leaves its field null.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details

import com.google.gson.annotations.SerializedName

data class CarDetailsSectionResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null,
    @SerializedName("sectionDescription")
    val sectionDescription: String? = null,
    @SerializedName("priority")
    val priority: Int? = null
)
