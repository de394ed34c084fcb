/*
 * Gson model of a postal address. Every property defaults to null, so absent JSON keys stay null
 * and Kotlin also generates a no-argument constructor.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("region")
        val region: String? = null,
        @SerializedName("district")
        val district: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("street")
        val street: String? = null,
        @SerializedName("buildNum")
        val buildNum: String? = null,
        @SerializedName("flatNum")
        val flatNum: String? = null,
        @SerializedName("postCode")
        val postCode: String? = null
)
