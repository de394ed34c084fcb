/*
 * Jackson-mapped button description: the JSON key text fills name, with separate Android and
 * Huawei links and a style string.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

data class TransferPointsButtonResponse(
    @JsonProperty("text") val name: String?,
    @JsonProperty("linkAndroid") val linkAndroid: String?,
    @JsonProperty("linkHuawei") val linkHuawei: String?,
    @JsonProperty("style") val style: String?,
)
