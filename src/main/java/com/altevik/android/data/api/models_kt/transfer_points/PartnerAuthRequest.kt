/*
 * Jackson request body sending authCode under the JSON key code.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

data class PartnerAuthRequest(
    @JsonProperty("code") val authCode: String
)
