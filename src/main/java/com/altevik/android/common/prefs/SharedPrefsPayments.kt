/*
 * Stores payment state in the plain "payments" preferences through SharedPrefsHelper. This covers
 * the last order id, a session value with its save time, an account id, Google Pay gateway and
 * merchant ids, and a per-install UUID. Every setter uses the helper's default non-blocking apply,
 * and null or empty values remove their key. The UUID is created on first request and is written
 * back after a clear.
 */
package com.altevik.android.common.prefs

import android.content.Context
import com.altevik.android.common.constant.ConstantData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID

class SharedPrefsPayments(context: Context) {

    /**
     * This file is opened with get, not getSecured, so values are stored unencrypted.
     */
    private val sharedPrefsHelper = SharedPrefsHelper.get(context, "payments")

    private val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    val lastOrderId: String?
        get() = sharedPrefsHelper.getString(ConstantData.SharedPrefs.LAST_ORDER_ID)

    val okkoPaySession: String?
        get() = sharedPrefsHelper.getString(ConstantData.SharedPrefs.OKKO_PAY_SESSION)

    /**
     * Returns 0 when no timestamp has been saved.
     */
    val okkoPaySessionTimeStamp: Long
        get() = sharedPrefsHelper.getLong(ConstantData.SharedPrefs.OKKO_PAY_SESSION_TIME)

    fun clear(blocking: Boolean = false) {
        // keep the stored UUID across a clear
        val uuid = sharedPrefsHelper.getString(ConstantData.SharedPrefs.UUID)
        // The whole file is wiped first and the UUID is then re-added by a second edit, so between
        // the two writes the stored UUID is absent.
        sharedPrefsHelper.clear(blocking)

        if (!uuid.isNullOrEmpty()) {
            sharedPrefsHelper.putString(ConstantData.SharedPrefs.UUID, uuid, blocking)
        }
    }

    fun getUuid(): String {
        var uuid = sharedPrefsHelper.getString(ConstantData.SharedPrefs.UUID)

        // An empty stored value is treated the same as a missing one, and a new UUID is generated.
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            // The write is applied asynchronously, but later reads in this process already see the
            // new value.
            sharedPrefsHelper.putString(ConstantData.SharedPrefs.UUID, uuid)
        }

        return uuid
    }

    fun setAccountId(accountId: String?) {
        sharedPrefsHelper.putString(ConstantData.SharedPrefs.ACCOUNT_ID , accountId)
    }

    fun setGooglePayGateway(gateway: String?) {
        sharedPrefsHelper.putString(ConstantData.SharedPrefs.GOOGLE_GETEWAY , gateway)
    }

    fun setGooglePayMerchantId(merchantId: String?) {
        sharedPrefsHelper.putString(ConstantData.SharedPrefs.GOOGLE_MERCHANT_ID , merchantId)
    }

    fun setLastOrderId(orderId: String?) {
        sharedPrefsHelper.putString(ConstantData.SharedPrefs.LAST_ORDER_ID , orderId)
    }

    /**
     * These are two separate edits. A null session removes the session key while the timestamp is
     * still written.
     */
    fun setOkkoPaySession(session: String?, saveTimeStamp: Long) {
        sharedPrefsHelper.putString(ConstantData.SharedPrefs.OKKO_PAY_SESSION , session)
        sharedPrefsHelper.putLong(ConstantData.SharedPrefs.OKKO_PAY_SESSION_TIME , saveTimeStamp)
    }
}
