/*
 * Opens outside targets from any Context. A market link opens the installed app or its store
 * listing. A web link opens in one of this app's own handlers, the in-app web view or an outside
 * browser. Intents carry FLAG_ACTIVITY_NEW_TASK because the Context need not be an activity.
 */
package com.altevik.android.presentation.extentions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.altevik.android.common.util.AppUtil
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity

fun Context.openAppOrPlayStore(marketUrl: String?) {
    val appId = marketUrl?.let { url ->
        if (url.startsWith("market://")) {
            Uri.parse(url)?.getQueryParameter("id")
                ?.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    } ?: return

    val intent = (packageManager.getLaunchIntentForPackage(appId)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Exceptions other than ActivityNotFoundException are dropped silently.
    runCatching { startActivity(intent) }.exceptionOrNull()?.let { error ->
        // No app can handle the market link, fall back to the web store page
        if (error is ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appId")
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }
}

fun Context.openLink(inWebView: Boolean, link: String) {
    if (link.isBlank()) return
    val uri = try {
        Uri.parse(link)
    } catch (e: Exception) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        // Restricting the intent to this package means only this app's own activities can match
        // the link.
        setPackage(packageName)
    }
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else if (inWebView) {
        startActivity(
            WebViewActivity.getIntent(
                this,
                "PUSH_WEB_BROWSER_INNER",
                link,
                "other"
            )
        )
    } else {
        AppUtil.openUrl(this, link)
    }
}
