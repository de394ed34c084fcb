/*
 * Wraps DiscountCardService for listing cards, searching partners, and adding and deleting cards;
 * only addCard builds a body. A null service is rejected at construction by requireNotNull.
 */
package com.altevik.android.data.api.source

import android.text.TextUtils
import com.altevik.android.data.api.service.DiscountCardService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.discount.DiscountCardEntity
import com.altevik.android.data.entity.discount.DiscountPartnerEntity
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.CommonUtils

class DiscountCardApiDataSource(service: DiscountCardService?) :
    FishkaApiDataSource<DiscountCardService>(requireNotNull(service)) {

    fun getCards(): Single<List<DiscountCardEntity>> = service.getCards()

    fun searchPartners(query: String?): Single<List<DiscountPartnerEntity>> =
        service.searchDiscountPartners(query)

    fun addCard(cardNumber: String?, partnerName: String?, partnerId: Long): Single<DiscountCardEntity> {
        val body = CommonUtils.jsonObjectOf("number", cardNumber).apply {
            // Exactly one partner key is sent. A non-empty partnerName wins and partnerId is
            // ignored, while a null or "" name sends partnerId instead: ("123", "", 7) gives
            // {"number": "123", "partnerId": 7}.
            if (TextUtils.isEmpty(partnerName)) addProperty("partnerId", partnerId)
            else addProperty("name", partnerName)
        }
        return service.addCard(body)
    }

    fun deleteCard(id: Long): Completable = service.deleteCard(id)
}
