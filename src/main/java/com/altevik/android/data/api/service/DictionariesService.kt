/*
 * Declares Retrofit reads for reference data: reward categories, partners and their addresses,
 * online partners and their categories, towns of a district, and reward markers and tags. Each
 * call sends the same fixed Authorization header and returns a Single of the parsed body. Only the
 * address call takes a parameter that limits the result, a timestamp sent as the ts query value.
 */
package com.altevik.android.data.api.service

import com.altevik.android.data.api.models_kt.rewards.MarkerAndTagsResponse
import com.altevik.android.data.entity.OnlinePartnerCategoryEntity
import com.altevik.android.data.entity.OnlinePartnerEntity
import com.altevik.android.data.entity.PartnerAddressSyncEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.data.entity.RewardCategoryEntity
import com.altevik.android.data.entity.SettlementEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface DictionariesService {
    @GET("dictionaries-service/reward_categories")
    @Headers(value = ["Authorization: token for replace"])
    fun getUpdatedRewardCategories(): Single<List<RewardCategoryEntity>>

    @Headers(value = ["Authorization: token for replace"])
    @GET("dictionaries-service/partners")
    fun getPartners(): Single<List<PartnerEntity>>

    /**
     * updatedAfter is written as a plain decimal number, so 42 becomes ts=42. Because a primitive
     * Long is never null, zero is sent as ts=0 rather than being omitted.
     */
    @GET("dictionaries-service/addresses")
    @Headers(value = ["Authorization: token for replace"])
    fun getUpdatedPartnersAddresses(@Query("ts") updatedAfter: Long): Single<PartnerAddressSyncEntity>

    /**
     * The fixed query placeholderEcommerceUrlFormatter=true is part of the relative URL, so every
     * request carries it without needing a parameter.
     */
    @GET("dictionaries-service/fol_partners?placeholderEcommerceUrlFormatter=true")
    @Headers(value = ["Authorization: token for replace"])
    fun getOnlinePartners(): Single<List<OnlinePartnerEntity>>

    @GET("dictionaries-service/fol_partners/categories")
    @Headers(value = ["Authorization: token for replace"])
    fun getOnlinePartnersCategories(): Single<List<OnlinePartnerCategoryEntity>>

    /**
     * district is an Int that fills the {id} segment. For example, 5 gives
     * dictionaries-service/district/5/towns.
     */
    @GET("dictionaries-service/district/{id}/towns")
    @Headers(value = ["Authorization: token for replace"])
    fun getSettlements(@Path(value = "id") district: Int): Single<List<SettlementEntity>>

    /**
     * This call goes to the rewards service rather than the dictionaries service, unlike the other
     * calls here.
     */
    @GET("rewards-service/api/v2/rewards/tags")
    @Headers(value = ["Authorization: token for replace"])
    fun syncMarkersAndTagsRewards(): Single<MarkerAndTagsResponse>
}
