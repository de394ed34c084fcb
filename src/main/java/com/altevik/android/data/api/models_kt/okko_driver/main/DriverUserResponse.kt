/*
 * Gson target for a driver's id, company, name and phone, all mutable.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class DriverUserResponse (
    @SerializedName("id")
    var id: String = "",
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userPhone")
    var userPhone: String = "",
)
