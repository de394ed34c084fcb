/*
 * Declares Retrofit calls that change the profile and run transfers: profile fields, photo, phone
 * with SMS confirmation, social links, PIN, and balance and fuel transfers. It also covers reads
 * for sections, fuel coupons and personal fuel limits, and sending feedback. The phone change and
 * the balance transfer each have a separate confirmation endpoint. Every call except getSections
 * sends the fixed Authorization header.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.BalanceTransferEntity
import com.altevik.android.data.entity.FuelCouponsResponseEntity
import com.altevik.android.data.entity.fuel_limit.FuelPersonalLimitEntity
import com.altevik.android.data.entity.sections.SectionsEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfileService {

    @Headers(value = ["Authorization: token for replace"])
    @PATCH("profile-service/profile")
    fun updateProfile(@Body body: JsonObject?): Completable

    /**
     * This is a multipart upload. photo is an unnamed part, so it must carry its own name and
     * headers, as a MultipartBody.Part does. description is sent as a part named photo, and
     * Retrofit skips either part when it is null.
     */
    @Headers(value = ["Authorization: token for replace"])
    @Multipart
    @POST("profile-service/profile/photo")
    fun changePhoto(@Part photo: MultipartBody.Part?, @Part("photo") description: RequestBody?): Single<JsonObject>

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/phone")
    fun changePhone(@Body jsonParams: JsonObject?): Completable

    /**
     * Second step after changePhone, posted to its confirmation_code sub-path.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/phone/confirmation_code")
    fun confirmPhoneBySmsCode(@Body jsonParams: JsonObject?): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/social")
    fun changeSocialNetwork(@Body jsonParams: JsonObject?): Single<JsonObject>

    /**
     * Unbinding uses DELETE with no body and one fixed path per network, while binding goes
     * through changeSocialNetwork with a JSON body.
     */
    @Headers(value = ["Authorization: token for replace"])
    @DELETE("profile-service/profile/social/google")
    fun unbindGoogleNetwork(): Completable

    @Headers(value = ["Authorization: token for replace"])
    @DELETE("profile-service/profile/social/facebook")
    fun unbindFacebookNetwork(): Completable


    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/change_pin")
    fun changePincode(@Body jsonParams: JsonObject?): Completable

    /**
     * balanceTransferRequest returns a BalanceTransferEntity, while this confirmation call returns
     * only completion or an error.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/balance_transfer_confirmation")
    fun balanceTransferConfirmation(@Body jsonParams: JsonObject?): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/balance_transfer_request")
    fun balanceTransferRequest(@Body jsonParams: JsonObject?): Single<BalanceTransferEntity>

    /**
     * Reads the same coupons path as GoodsShopService.getMyGoodsCoupons but parses the reply into
     * FuelCouponsResponseEntity. fuel is written as true or false.
     */
    @GET("coupons-service/api/v1/coupons")
    @Headers(value = ["Authorization: token for replace"])
    fun getFuelCouponsV1(@Query("fuel") fuel: Boolean): Single<FuelCouponsResponseEntity>

    /**
     * fuelTransferRequestLitres and fuelTransferLitresConfirmation post to the same
     * litres_transfer path with identical headers. Only the JSON body tells the server which step
     * is meant.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("payment-service/api/v1/litres_transfer")
    fun fuelTransferRequestLitres(@Body jsonParams: JsonObject?): Completable

    /**
     * Likewise, fuelTransferRequest and fuelTransferConfirmationRequest share coupon_transfer. The
     * request reads back a BalanceTransferEntity, while the confirmation only completes or fails.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("payment-service/api/v1/coupon_transfer")
    fun fuelTransferRequest(@Body jsonParams: JsonObject?): Single<BalanceTransferEntity>

    @Headers(value = ["Authorization: token for replace"])
    @POST("payment-service/api/v1/litres_transfer")
    fun fuelTransferLitresConfirmation(@Body jsonParams: JsonObject?): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("payment-service/api/v1/coupon_transfer")
    fun fuelTransferConfirmationRequest(@Body jsonParams: JsonObject?): Completable


    /**
     * Unlike every other call here, this one sends no Authorization header. A null version drops
     * the androidVersion query parameter.
     */
    @GET("profile-service/application/sections")
    fun getSections(@Query("androidVersion") version: String?): Single<List<SectionsEntity>>

    @GET("profile-service/profile/fuel/limits")
    @Headers(value = ["Authorization: token for replace"])
    fun getFuelPersonalLimits(): Single<FuelPersonalLimitEntity>

    /**
     * Takes a non-null JsonObject, unlike the nullable bodies above.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/feedback")
    fun sendFeedback(@Body jsonParams: JsonObject): Completable
}
