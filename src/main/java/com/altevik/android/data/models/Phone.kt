/*
 * Holds a phone number that Gson reads and writes under the JSON key mobile.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class Phone(@SerializedName("mobile") val phone: String)
