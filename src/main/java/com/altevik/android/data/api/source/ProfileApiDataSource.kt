/*
 * Wraps a Retrofit-style ProfileService for the profile screens: each method builds a Gson
 * JsonObject or multipart body from its arguments, calls one service method and returns its
 * Completable or Single. Single-returning calls go through orError, so a null Single from the
 * service becomes an error Single rather than a crash. Responses are reshaped by the helpers in
 * the companion object. Balance and fuel transfers are two steps: a request call, then a
 * confirmation call carrying the SMS/OTP code with the same phone and amount or codes.
 */
package com.altevik.android.data.api.source

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.altevik.android.data.api.service.ProfileService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.BalanceTransferEntity
import com.altevik.android.data.entity.FuelCouponEntity
import com.altevik.android.data.entity.FuelCouponsResponseEntity
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.entity.fuel_limit.FuelPersonalLimitEntity
import com.altevik.android.data.entity.sections.SectionsEntity
import com.altevik.android.data.exception.ApiException
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CommonUtils

class ProfileApiDataSource(profileService: ProfileService) : FishkaApiDataSource<ProfileService>(profileService) {

    /**
     * A null Single from the service becomes an error Single carrying "getSections call returned
     * null".
     */
    fun getSections(versionName: String?): Single<List<SectionsEntity>> {
        return service.getSections(versionName).orError("getSections call returned null")
    }

    /**
     * A null user still produces a body: every addProperty below then stores JsonNull, because
     * Gson turns a null value into JsonNull.
     */
    fun updateProfile(user: UserEntity?): Completable {
        val body = JsonObject()
        // gender is added only when both user and genderId are non-null, and it is sent as an Int.
        user?.also {
            it.genderId?.let { genderId -> body.addProperty("gender", genderId.toInt()) }
        }
        body.addProperty("birthday", user?.birthday)
        body.addProperty("name", user?.name)
        body.addProperty("surname", user?.surname)
        body.addProperty("patronymic", user?.patronymic)
        // Unlike the other fields, email is left out entirely when it is null or empty, rather
        // than set to JsonNull.
        if (!TextUtils.isEmpty(user?.email)) {
            body.addProperty("email", user?.email)
        }
        // Address fields go in a nested "address" object, not at the top level of the body.
        body.add("address", JsonObject().apply {
            addProperty("region", user?.region)
            addProperty("district", user?.district)
            addProperty("city", user?.city)
            addProperty("street", user?.street)
            addProperty("buildNum", user?.buildNum)
            addProperty("flatNum", user?.flatNum)
            addProperty("postCode", user?.postCode)
        })
        return service.updateProfile(body)
    }


    fun changePhone(phone: String?): Completable {
        val body = CommonUtils.jsonObjectOf("phone", phone)
        return service.changePhone(body)
    }

    /**
     * A NOT_AUTHORIZED ApiException from this call is reported as WRONG_PASSWORD by
     * mapWrongPasswordError.
     */
    fun confirmChangePhone(code: String?): Completable {
        val body = CommonUtils.jsonObjectOf("code", code)
        return service.confirmPhoneBySmsCode(body).onErrorResumeNext(::mapWrongPasswordError)
    }

    fun changePhoto(file: File?): Single<String?> {
        // A null file fails through the returned Single and does not throw to the caller.
        file ?: return Single.error(NullPointerException("file is null"))
        // The MIME type comes from the path's extension, for example "/x/avatar.jpg" gives "jpg"
        // and then "image/jpeg". With no extension or an unknown one, the lookup yields null and
        // "multipart/form-data" is used.
        val mediaType = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
        val photoBody = file.asRequestBody(
            (mediaType ?: "multipart/form-data").toMediaTypeOrNull()
        )
        val part = MultipartBody.Part.createFormData("photo", file.name, photoBody)
        // The same photoBody goes both inside the "photo" form part and as a separate argument. A
        // response without "imageUrl" maps to null.
        return service.changePhoto(part, photoBody)?.map(::extractImageUrl).orError("changePhoto call returned null")
    }

    fun changePincode(pincode: String?): Completable {
        val body = CommonUtils.jsonObjectOf("newPin", pincode)
        return service.changePincode(body)
    }

    fun unbindFacebookNetwork(): Completable = service.unbindFacebookNetwork()

    fun unbindGoogleNetwork(): Completable = service.unbindGoogleNetwork()

    /**
     * The result is the "key" string from the response, or null when that field is absent.
     */
    fun changeSocialNetwork(socialType: String?, socialToken: String?): Single<String?> {
        val body = JsonObject().apply {
            addProperty("type", socialType)
            addProperty("token", socialToken)
            addProperty("clientType", 3)
        }
        return service.changeSocialNetwork(
            body
        )?.map(::extractSocialKey).orError("changeSocialNetwork call returned null")
    }

    /**
     * Fuel categories are flattened into one coupon list by toFuelCoupons.
     */
    fun getFuelCouponsV1(): Single<List<FuelCouponEntity>> {
        return service
            .getFuelCouponsV1(true)
            ?.map(::toFuelCoupons)
            .orError("getFuelCouponsV1 call returned null")
    }

    /**
     * First step of a litre transfer. Amounts are in millilitres, so 2.5 litres is passed as 2500.
     */
    fun fuelTransferRequestLitres(millilitres: Int, fuelType: String?, phoneNumber: String?): Completable {
        val requestBody = CommonUtils.jsonObjectOf("mobile", phoneNumber)
        requestBody.addProperty("millilitres", millilitres)
        requestBody.addProperty("productCode", fuelType)
        return service.fuelTransferRequestLitres(requestBody)
    }

    /**
     * Carries the same phone, millilitres and product code as the request step, plus the code
     * under "otp".
     */
    fun fuelTransferLitresConfirmation(millilitres: Int, fuelType: String?, phoneNumber: String?, authCode: String?): Completable {
        val requestBody = CommonUtils.jsonObjectOf("mobile", phoneNumber)
        requestBody.addProperty("millilitres", millilitres)
        requestBody.addProperty("productCode", fuelType)
        requestBody.addProperty("otp", authCode)
        return service.fuelTransferLitresConfirmation(requestBody)
    }

    fun balanceTransferRequest(phoneNumber: String?, balance: Float): Single<BalanceTransferEntity> {
        val requestBody = CommonUtils.jsonObjectOf("mobile", phoneNumber)
        requestBody.addProperty("balance", balance)
        return service.balanceTransferRequest(requestBody).orError("balanceTransferRequest call returned null")
    }

    /**
     * A null couponsIds list still sends "codes" as an empty JSON array.
     */
    fun fuelTransferRequest(phoneNumber: String?, couponsIds: List<String>?): Single<BalanceTransferEntity> {
        val requestBody = CommonUtils.jsonObjectOf("mobile", phoneNumber)
        val fishkasIds = JsonArray()
        couponsIds?.forEach { fishkasIds.add(it) }
        requestBody.add("codes", fishkasIds)
        return service.fuelTransferRequest(requestBody).orError("fuelTransferRequest call returned null")
    }

    /**
     * Builds the same "mobile" and "codes" body as fuelTransferRequest, with "otp" added.
     */
    fun fuelTransferConfirmation(phoneNumber: String?, couponsIds: List<String>?, authCode: String?): Completable {
        val requestBody = JsonObject().apply {
            addProperty("mobile", phoneNumber)
            addProperty("otp", authCode)
        }
        val fishkasIds = JsonArray()
        couponsIds?.forEach { fishkasIds.add(it) }
        requestBody.add("codes", fishkasIds)
        return service.fuelTransferConfirmationRequest(requestBody)
    }

    /**
     * This confirmation sends the code under "authCode", while the fuel confirmations use "otp".
     */
    fun balanceTransferConfirmation(phoneNumber: String?, balance: Float, authCode: String?): Completable {
        val requestBody = CommonUtils.jsonObjectOf("mobile", phoneNumber)
        requestBody.addProperty("balance", balance)
        requestBody.addProperty("authCode", authCode)
        return service.balanceTransferConfirmation(requestBody)
    }

    fun sendFeedback(rating: Int, feedback: String?, versionApp: String?, versionOs: String?, email: String?): Completable {
        val body = JsonObject().apply {
            // A null or empty feedback is sent as "No comment", so "text" is never empty.
            val text = if (TextUtils.isEmpty(feedback)) {
                "No comment"
            } else {
                feedback
            }
            addProperty("rating", rating)
            addProperty("text", text)
            addProperty("versionApp", versionApp)
            addProperty("versionOS", versionOs)
            // email is left out of the body when it is null or empty.
            if (!TextUtils.isEmpty(email)) {
                addProperty("email", email)
            }
        }
        return service.sendFeedback(body)
    }

    fun getFuelPersonalLimits(): Single<FuelPersonalLimitEntity> {
        return service.getFuelPersonalLimits().orError("getFuelPersonalLimits call returned null")
    }

    private companion object {
        // Falls back to an error Single when the service call returned null
        private fun <T> Single<T>?.orError(message: String): Single<T> =
            this ?: Single.error(NullPointerException(message))

        private fun extractImageUrl(jsonObject: JsonObject): String? {
            return jsonObject.get("imageUrl")?.asString
        }

        /**
         * Null fuelCategories gives an empty list, null categories or coupon lists add nothing,
         * and null coupons are dropped. Missing dates and balances default to 0. For example,
         * categories holding [c1, null] and [c2] give two entities.
         */
        private fun toFuelCoupons(response: FuelCouponsResponseEntity): List<FuelCouponEntity> {
            return response.fuelCategories?.flatMap {
                it?.coupons.orEmpty().mapNotNull { coupon ->
                    coupon?.run {
                        FuelCouponEntity().apply {
                            id = couponCode
                            expireDate = expirationDate ?: 0
                            type = productCode
                            volume = balance?.toFloat() ?: 0f
                        }
                    }
                }
            }.orEmpty()
        }

        private fun extractSocialKey(jsonObject: JsonObject): String? {
            return jsonObject.get("key")?.asString
        }

        /**
         * Only an ApiException with code NOT_AUTHORIZED is rebuilt, with code WRONG_PASSWORD and
         * all other fields copied. Every other throwable is re-emitted unchanged.
         */
        fun mapWrongPasswordError(throwable: Throwable): Completable {
            if (throwable is ApiException && throwable.code == "NOT_AUTHORIZED") {
                return Completable.error(ApiException(
                    throwable.method,
                    throwable.error,
                    throwable.httpCode,
                    "WRONG_PASSWORD",
                    throwable.hideSendBt,
                    throwable.errorGroup
                ).apply {
                    setCrashlyticStackTrace()
                })
            }
            return Completable.error(throwable)
        }
    }
}
