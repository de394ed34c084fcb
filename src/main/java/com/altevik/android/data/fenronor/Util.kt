/*
 * Turns campaign custom-data JSON strings and SDK notification maps into plain values and domain
 * objects, and checks campaign names against known constants.
 */
package com.altevik.android.data.fenronor

import android.net.Uri
import com.altevik.android.data.fenronor.models.PushDeliveredBean
import com.altevik.android.domain.model.fenronor.FenronorReportItem
import org.json.JSONException
import org.json.JSONObject

/**
 * Each key is read in its own try, so a missing one nulls only its half: {"StringValue":"a"} gives
 * ("a", null), and unparsable text gives (null, null).
 */
fun getCampaignValues(customData: String): kotlin.Pair<String?, Int?> {
    val stringValue = try {
        JSONObject(customData).getString("StringValue")
    } catch (e: JSONException) {
        null
    }
    val intValue = try {
        JSONObject(customData).getInt("NumericValue")
    } catch (e: JSONException) {
        null
    }
    return Pair(stringValue, intValue)
}

fun getPushDelivered(userObject: Map<String, Any?>, customData: String, campaign: String): PushDeliveredBean {
    // has parses the string, so non-empty custom data must be valid JSON here.
    val stringValue = if (customData.has("StringValue")) {
        JSONObject(customData).getString("StringValue")
    } else null
    // Safe casts turn a missing entry, or one that is not a HashMap or String, into null instead
    // of throwing.
    val notification = userObject[NOTIFICATION] as? HashMap<*, *>
    val (title, body) = Pair(notification?.get("title") as? String, notification?.get("message") as? String)
    val largeIcon = (notification?.get("images") as? HashMap<*, *>)?.get("expand_img.png") as? String
    val action = (notification?.get("user_object") as? Map<*, *>)?.get("action") as? String
    val (type, extraData) = action?.let {
        val uri = Uri.parse(it.lowercase())
        Pair(uri?.getQueryParameter("typesection")?.uppercase(), uri?.getQueryParameter("extradata"))
    } ?: Pair(null, null)
    return PushDeliveredBean(
        campaignTarget = campaign,
        stringValue = stringValue,
        notificationTitle = title,
        notificationText = body,
        notificationImageUrl = largeIcon,
        notificationTypeSection = type,
        notificationTypeSectionExtraData = extraData
    )
}

/**
 * Null or empty input returns false without parsing.
 */
fun String?.has(param: String): Boolean {
    return this?.takeIf { it.isNotEmpty() }?.let {
        JSONObject(it).has(param)
    } ?: false
}

fun String.isTrue(param: String): Boolean {
    return JSONObject(this).getBoolean(param)
}

fun isFreeCoffee(campaign: String): Boolean = campaign == FREE_COFFEE

fun isPush(campaign: String): Boolean = campaign == PUSH_DELIVERED

/**
 * Builds one item per outer entry; subkey "n" sets the numeric value, "s" the string value, and
 * any other subkey is ignored.
 */
fun parseReportItems(it: Map<String, Map<String, Any?>>): List<FenronorReportItem> {
    val items = mutableListOf<FenronorReportItem>()
    it.forEach { (key, value) ->
        val item = FenronorReportItem(name = key)
        value.forEach { (subKey, subValue) ->
            when (subKey) {
                "n" -> item.setNumericValue(subValue)
                "s" -> item.setStringValue(subValue)
            }
        }
        items.add(item)
    }
    return items
}
