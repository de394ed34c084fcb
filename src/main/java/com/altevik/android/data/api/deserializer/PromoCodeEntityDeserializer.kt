/*
 * Maps promo code JSON to PromocodeEntity by plain Gson reflection, then regenerates its unique
 * key; null passes through.
 */
package com.altevik.android.data.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import java.lang.reflect.Type

class PromoCodeEntityDeserializer : JsonDeserializer<PromocodeEntity?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PromocodeEntity? {
        // A bare Gson() has no registered adapters, so this deserializer is not called again
        // recursively.
        val promoCode: PromocodeEntity? = Gson().fromJson(json, PromocodeEntity::class.java)
        promoCode?.regenerateUniqueKey()
        return promoCode
    }
}
