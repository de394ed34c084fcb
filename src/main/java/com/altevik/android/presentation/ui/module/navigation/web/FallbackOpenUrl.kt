/*
 * Opens a URL outside the app, preferring a real browser over other link handlers. It checks the
 * scheme, then collects the packages that handle both http and https browsable links, leaving out
 * this app. It tries these in order: the system default when it is one of those browsers, the only
 * browser when exactly one exists, a chooser listing every browser, and finally an untargeted view
 * intent. A targeted launch that throws falls through to the next step.
 */
package com.altevik.android.presentation.ui.module.navigation.web

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.net.toUri

private fun buildHttpsFallback(uri: Uri): Uri? = null

fun Context.openInExternalBrowser(rawUrl: String?) {
    // Packages of activities that can open a browsable link with the given scheme
    fun PackageManager.handlersFor(scheme: String): Set<String> {
        // A fixed placeholder host is enough here, because only the scheme decides which
        // activities match.
        val probe = Intent(Intent.ACTION_VIEW, "$scheme://example.com".toUri())
            .addCategory(Intent.CATEGORY_BROWSABLE)
        return queryIntentActivities(probe, PackageManager.MATCH_DEFAULT_ONLY)
            .mapNotNull { it.activityInfo?.packageName }
            .toSet()
    }

    if (rawUrl.isNullOrEmpty()) return
    var uri = rawUrl.toUri()
    val host = uri.scheme?.lowercase()

    // buildHttpsFallback always returns null, so a URL whose scheme is not http or https ends the
    // call without opening anything.
    if (host != "http" && host != "https") {
        uri = buildHttpsFallback(uri) ?: return
    }

    val pm = packageManager

    val httpCapable = pm.handlersFor("http")
    val httpsCapable = pm.handlersFor("https")

    val browsers = (httpCapable intersect httpsCapable)
        .filter { it != packageName }
        .toList()

    val systemDefault = pm.resolveActivity(
        Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE),
        PackageManager.MATCH_DEFAULT_ONLY
    )?.activityInfo?.packageName
        ?.takeIf { it != packageName && it in browsers }

    if (systemDefault != null) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, uri)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(systemDefault)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        } catch (e: Exception) {
        }
    }

    if (browsers.size == 1) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, uri)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(browsers.first())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        } catch (e: Exception) {
        }
    }

    if (browsers.isNotEmpty()) {
        val probe = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        val targeted = browsers.map { Intent(probe).setPackage(it) }
        // With browsers A, B and C, the chooser is built on A's intent and adds B and C as initial
        // intents, so all three are offered.
        val chooser = Intent.createChooser(targeted.first(), "Відкрити в браузері")
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, targeted.drop(1).toTypedArray())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(chooser)
            return
        } catch (e: Exception) {
        }
    }

    startActivity(
        Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
