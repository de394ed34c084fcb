/*
 * Forwards promo code calls to PromoCodesApi through the inherited service and returns its Rx
 * results unchanged. Only adding a code builds a JSON body here. The other calls pass an id, a
 * flag or a type value directly.
 */
package com.altevik.android.data.api.sorce_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.servise_kt.PromoCodesApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.AddPromocodeResponse
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType

import io.reactivex.Completable
import io.reactivex.Single

import unnamed.CommonUtils

class PromoCodesApiDataSource constructor(
    api: PromoCodesApi
) :
    FishkaApiDataSource<PromoCodesApi>(api) {

    /**
     * promoCode is nullable and goes into jsonObjectOf as it is, so null is not filtered out here.
     */
    fun addPromoCode(promoCode: String?): Single<AddPromocodeResponse> {
        val json: JsonObject = CommonUtils.jsonObjectOf("promoCode", promoCode)
        return service.addPromoCode(json)
    }


    /**
     * The request uses the value obtained by invoking type, not the type object itself.
     */
    fun getPromoCodes(type: PromoCodeType): Single<List<PromocodeEntity>> {
        return service.getPromoCodes(type())
    }

    fun getPromoCode(promoCodeId: String): Single<PromocodeEntity> {
        return service.getPromoCode(promoCodeId)
    }

    /**
     * Sends the id and flag to the service's markAsUsed. used=false is forwarded as well, not
     * dropped.
     */
    fun maskAsUsed(promoCodeId: String, used: Boolean): Completable {
        return service.markAsUsed(promoCodeId, used)
    }
}
