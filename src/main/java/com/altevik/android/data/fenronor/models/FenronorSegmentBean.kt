package com.altevik.android.data.fenronor.models

import com.google.gson.annotations.SerializedName

/**
 * One custom micro-segment of the user: a key and its value, set on the marketing SDK as a
 * user-defined string.
 */
class FenronorSegmentBean {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null
}
