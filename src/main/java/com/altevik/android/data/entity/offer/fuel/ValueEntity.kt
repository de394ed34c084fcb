/*
 * Describes one offer, parsed by Gson and stored by Realm. It holds styled title, validity, "more"
 * and label texts as TextValueEntity, a RedirectEntity target, a list of groups, two descriptions,
 * flags and a from/to date range.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * When the JSON leaves out a key, the non-null fields keep their defaults: priority 0, type -1,
 * personal and taxi false, and both dates 0.
 */
open class ValueEntity(
    @SerializedName("title")
    var title: TextValueEntity? = null,
    @SerializedName("valid")
    var valid: TextValueEntity? = null,
    @SerializedName("more")
    var more: TextValueEntity? = null,
    @SerializedName("analyticsEvent")
    var analyticsEvent: String? = null,
    @SerializedName("discountId")
    var discountId: String? = null,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("groups")
    var groups: RealmList<GroupEntity>? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("personal")
    var personal: Boolean = false,
    @SerializedName("description2")
    var description2: String? = null,
    @SerializedName("label")
    var label: TextValueEntity? = null,
    @SerializedName("type")
    var type: Int = -1,
    @SerializedName("redirect")
    var redirect: RedirectEntity? = null,
    @SerializedName("taxi")
    var taxi: Boolean = false,
    @SerializedName("dateFrom")
    var dateFrom: Long = 0,
    @SerializedName("dateTo")
    var dateTo: Long = 0
) : RealmObject()
