package com.altevik.android.common.prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID

class SharedPrefsPayments(context: Context) {

    private val sharedPrefsHelper = SharedPrefsHelper.get(context, "payments")

    private val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    val lastOrderId: String?
        get() = sharedPrefsHelper.getString("LAST_ORDER_ID")

    val okkoPaySession: String?
        get() = sharedPrefsHelper.getString("OKKO_PAY_SESSION")

    val okkoPaySessionTimeStamp: Long
        get() = sharedPrefsHelper.getLong("OKKO_PAY_SESSION_TIME")

    fun clear(blocking: Boolean = false) {
        // keep the stored UUID across a clear
        val uuid = sharedPrefsHelper.getString("UUID")
        // The UUID is read before clearing and written back afterwards. Reading it after clear()
        // would lose it.
        sharedPrefsHelper.clear(blocking)

        if (!uuid.isNullOrEmpty()) {
            sharedPrefsHelper.putString("UUID", uuid, blocking)
        }
    }

    fun getUuid(): String {
        var uuid = sharedPrefsHelper.getString("UUID")

        // Empty counts as missing, which matches putString never storing "". The generated UUID
        // also survives clear().
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            sharedPrefsHelper.putString("UUID", uuid)
        }

        return uuid
    }

    fun setAccountId(accountId: String?) {
        sharedPrefsHelper.putString("ACCOUNT_ID" , accountId)
    }

    fun setGooglePayGateway(gateway: String?) {
        sharedPrefsHelper.putString("GOOGLE_GETEWAY" , gateway)
    }

    fun setGooglePayMerchantId(merchantId: String?) {
        sharedPrefsHelper.putString("GOOGLE_MERCHANT_ID" , merchantId)
    }

    fun setLastOrderId(orderId: String?) {
        sharedPrefsHelper.putString("LAST_ORDER_ID" , orderId)
    }

    fun setOkkoPaySession(session: String?, saveTimeStamp: Long) {
        // A null or empty session removes the key, but the timestamp is still written.
        // okkoPaySessionTimeStamp can then be non-zero with no session.
        sharedPrefsHelper.putString("OKKO_PAY_SESSION" , session)
        sharedPrefsHelper.putLong("OKKO_PAY_SESSION_TIME" , saveTimeStamp)
    }
}
