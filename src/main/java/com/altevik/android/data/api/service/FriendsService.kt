/*
 * Posts a JSON body to the profile friends endpoint and reads back a list of phone contacts,
 * sending the fixed Authorization header.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.PhoneContactEntity
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FriendsService {
    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/friends")
    fun getFishkaUsers(@Body jsonParams: JsonObject): Single<List<PhoneContactEntity>>
}
