package com.altevik.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the partner-address sync: every address changed since the requested time (removed and
 * hidden ones flagged), and the server time to ask from next.
 */
class PartnerAddressSyncEntity(
    @SerializedName("addresses")
    val addresses: MutableList<PartnerAddressEntity?>? = null,
    @SerializedName("syncTime")
    val syncTime: Long = 0
)
