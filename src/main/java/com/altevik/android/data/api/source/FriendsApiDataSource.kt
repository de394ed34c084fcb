/*
 * Sends a list of phone numbers to FriendsService and returns the matching PhoneContactEntity
 * list.
 */
package com.altevik.android.data.api.source

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.altevik.android.data.api.service.FriendsService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.PhoneContactEntity
import io.reactivex.Single

class FriendsApiDataSource(friendsService: FriendsService?) :
    FishkaApiDataSource<FriendsService>(requireNotNull(friendsService)) {

    fun getFishkaUsers(phones: List<String?>?): Single<List<PhoneContactEntity>> {
        val body = JsonObject().apply {
            val array = JsonArray()
            // A null list still sends "phones" as an empty array. Null entries inside the list are
            // added by Gson's JsonArray.add as JSON nulls rather than skipped.
            if (phones != null) {
                for (phone in phones) {
                    array.add(phone)
                }
            }
            add("phones", array)
        }
        return service.getFishkaUsers(body)
    }
}
