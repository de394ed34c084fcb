/*
 * Wraps FishkaCardService for the main card, related cards, blocking, and adding, confirming and
 * deleting related cards. Write calls send a JsonObject keyed by cardNumber, and the constructor
 * rejects a null service.
 */
package com.altevik.android.data.api.source

import com.google.gson.JsonObject
import com.altevik.android.data.api.service.FishkaCardService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.FishkaCardEntity
import com.altevik.android.data.entity.RelatedFishkaCardEntity
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.CommonUtils

class FishkaCardApiDataSource(cardService: FishkaCardService?) :
    FishkaApiDataSource<FishkaCardService>(requireNotNull(cardService)) {

    fun getFishkaCard(): Single<FishkaCardEntity> = service.getFishkaCard()

    fun getRelatedFishkaCards(): Single<List<RelatedFishkaCardEntity>> =
        service.getRelatedFishkaCards()

    fun setCardBlocked(number: String?, blocked: Boolean): Completable {
        val body = CommonUtils.jsonObjectOf("cardNumber", number).apply {
            addProperty("blocked", blocked)
        }
        return service.blockCard(body)
    }

    fun setCardBurnBlocked(number: String?, blocked: Boolean): Completable {
        val body = CommonUtils.jsonObjectOf("cardNumber", number).apply {
            // Goes to the same blockCard call as setCardBlocked, but with an inverted flag under
            // another key: blocked = true sends burnEnabled = false.
            addProperty("burnEnabled", !blocked)
        }
        return service.blockCard(body)
    }

    fun addCard(number: String?): Single<Boolean> {
        val body = CommonUtils.jsonObjectOf("cardNumber", number)
        // Yields true only when the response has authCodeRequired set to true; a missing field
        // gives false.
        return service.addRelatedCard(body)
            .map { it.get("authCodeRequired")?.asBoolean ?: false }
    }

    fun confirmCard(cardNumber: String?, code: String?): Completable {
        val body = JsonObject().apply {
            // The code is sent together with the card number under the same cardNumber key that
            // addCard uses.
            addProperty("authCode", code)
            addProperty("cardNumber", cardNumber)
        }
        return service.confirmCard(body)
    }

    fun deleteCard(number: String?): Completable = service.deleteCard(number)
}
