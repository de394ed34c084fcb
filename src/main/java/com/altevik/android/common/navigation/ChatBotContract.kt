/*
 * Gives other code launchers for the service desk screen. Both use the shared route, and the
 * for-result one also adds a boolean extra.
 */
package com.altevik.android.common.navigation

import android.app.Activity
import android.content.Context

internal object ChatBotContract {
    internal object Routes {
        val ServiceDesk = FeatureRoute(
            className = "com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity",
        )
    }

}

fun Context.launchChatBotServiceDesk() {
    launchFeature(
        route = ChatBotContract.Routes.ServiceDesk,
    )
}

fun Activity.launchChatBotServiceDeskForResult(
    requestCode: Int,
    closeCallerOnClose: Boolean,
) {
    launchFeatureForResult(
        route = ChatBotContract.Routes.ServiceDesk,
        requestCode = requestCode,
    ) {
        // The value travels under a plain string key, so the receiving activity has to read
        // exactly this key.
        putExtra("chat_bot_extra_close_caller_on_close", closeCallerOnClose)
    }
}
