/*
 * Holds two optional strings read by Gson; bundleName is private, so callers outside see only
 * serviceToken.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class CrossSale (

	@SerializedName("bundleName"   ) private val bundleName   : String? = null,
	@SerializedName("serviceToken" ) val serviceToken : String? = null

)
