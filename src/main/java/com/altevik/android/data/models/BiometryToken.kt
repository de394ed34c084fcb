/*
 * Gson model wrapping a single string under the "token" key.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class BiometryToken(@SerializedName("token") val token: String)
