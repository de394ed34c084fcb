package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Ответ на проверку статуса заказа:
 * `{"data": {...} | null}` — объект `data` либо обновлённый заказ, либо null.
 */
data class CrossSaleUpdateResponse(
    @SerializedName("data") val data: UpdateData? = null
)
