/*
 * Gson model of one offer timer; every field defaults to null, so absent JSON keys stay null.
 */
package com.altevik.android.data.api.models_kt.offer

import com.google.gson.annotations.SerializedName

data class Timers (

  @SerializedName("label"  ) var label  : String?  = null,
  @SerializedName("value")   var value: Long? = null,
  @SerializedName("format")  var format : String?  = null,
  @SerializedName("active")  var active : Boolean? = null

)
