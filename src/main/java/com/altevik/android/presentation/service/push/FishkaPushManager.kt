/*
 * Fetches a push token on a background thread and posts the outcome back through a Handler, and
 * subscribes to a topic once a token arrives. getToken is the shared entry point: it reads the app
 * id from the AGConnect config, requests a token for that id, and then calls the callback's
 * onSuccess or onError.
 */
package com.altevik.android.presentation.service.push

import android.content.Context
import android.os.Handler
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.push.HmsMessaging

class FishkaPushManager(private val context: Context) {
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that constructs this
     * manager, so every callback runs on that thread.
     */
    private val handler = Handler()

    fun subscribeToTopic(topicName: String) {
        getToken(object : TokenCallback {
            override fun onSuccess(token: String) {
                HmsMessaging.getInstance(context).subscribe(topicName)
            }
        })
    }

    fun getToken(callback: TokenCallback) {
        object : Thread() {
            override fun run() {
                try {
                    val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                    val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                    handler.post { callback.onSuccess(token) }
                } catch (e: ApiException) {
                    handler.post { callback.onError(e) }
                }
            }
        }.start()
    }

    interface TokenCallback {
        fun onSuccess(token: String)
        /**
         * The empty default means a failed token request in subscribeToTopic is silently dropped.
         */
        fun onError(e: Exception) {}
    }
}
