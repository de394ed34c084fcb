/*
 * Builds an in-app-purchase reward from a JSON object by turning each "Events" entry into an event
 * and reading "TotalCoins" when present.
 */
package io.privonor.sdk.custom

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The rewarding information for in-app-purchase sent to the custom-app with the callback.
 */
data class PlaytimeInAppPurchaseReward(
    val events: List<PlaytimeInAppPurchaseRewardEvent>,
    val totalCoins: Int?
) {
    companion object {
        /** @suppress */
        @Throws(JSONException::class)
        @JvmStatic
        fun fromJson(json: JSONObject?): PlaytimeInAppPurchaseReward? {
            if (json == null) return null
            val events = mutableListOf<PlaytimeInAppPurchaseRewardEvent>()
            // A missing "Events" array gives an empty event list instead of failing.
            val jsonArray = json.optJSONArray("Events") ?: JSONArray()
            for (i in 0 until jsonArray.length()) {
                // A non-object entry makes getJSONObject throw JSONException to the caller.
                events.add(PlaytimeInAppPurchaseRewardEvent.fromJson(jsonArray.getJSONObject(i)))
            }
            // Any failure reading "TotalCoins", such as a missing key, leaves totalCoins null.
            val totalCoins = try {
                json.getInt("TotalCoins")
            } catch (e: Exception) { null }
            return PlaytimeInAppPurchaseReward(events, totalCoins)
        }
    }
}
