/*
 * Builds reward-related request bodies and forwards each call to the RewardService held by the
 * FishkaApiDataSource base as `service`, returning its Rx Single or Completable unchanged. Request
 * bodies are assembled as Gson JsonObjects, and nullable fields are added only when present, so
 * the server gets no key rather than a null value.
 */
package com.altevik.android.data.api.source

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.rewards.RewardsResponse
import com.altevik.android.data.api.service.RewardService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.OrderEntity
import com.altevik.android.data.entity.RewardEntity
import com.altevik.android.data.entity.RewardOrderResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.CommonUtils

class RewardApiDataSource(
    rewardsService: RewardService
) : FishkaApiDataSource<RewardService>(rewardsService) {

    fun getRewards(): Single<RewardsResponse> {
        return service.getRewards()
    }

    fun getRewardById(id: String?): Single<RewardEntity> {
        return service.getReward(id)
    }

    /**
     * Body keys differ from parameter names: deliveryInfo is sent as "deliveryPlace". With a phone
     * and a null deliveryInfo, the body holds only the "phone" key.
     */
    fun orderReward(rewardId: String?, phone: String?, deliveryInfo: String?): Single<RewardOrderResponseEntity> {
        val jsonObject = JsonObject()

        phone?.let {
            jsonObject.addProperty("phone", phone)
        }

        deliveryInfo?.let {
            jsonObject.addProperty("deliveryPlace", it)
        }

        return service.orderReward(rewardId, jsonObject)
    }

    fun orderPromoCode(rewardId: String?, phone: String?): Completable {
        val jsonObject = JsonObject()

        phone?.let {
            jsonObject.addProperty("phone", it)
        }
        return service.orderPromoCode(rewardId, jsonObject)
    }

    /**
     * true calls the favorite endpoint and false calls the unfavorite one, both with the same
     * rewardId.
     */
    fun setFavorite(rewardId: String?, favorite: Boolean): Completable {
        return if (favorite) {
            service.setFavorite(rewardId)
        } else {
            service.setUnFavorite(rewardId)
        }
    }

    fun orderLifecell(rewardId: String, count: Int, phone: String?, loyaltyCard: String): Completable {
        // count and loyaltyCard are added to whatever object jsonObjectOf returns for the phone,
        // so both keys are always present in this body.
        val jsonObject = CommonUtils.jsonObjectOf("phone", phone)
        jsonObject.addProperty("count", count)
        jsonObject.addProperty("loyaltyCard", loyaltyCard)

        return service.orderLifecellReward(rewardId, jsonObject)
    }

    fun getOrderHistory(): Single<List<OrderEntity>> = service.getOrderHistory()

}
