/*
 * Turns an incoming deep-link Uri into an internal "#TYPE=id" reference and hands it to
 * navigateInternal with source "deep_link". openDeepLink first tries the typeSection and extraData
 * query parameters. Only when no section is found there does it map the first path segment to a
 * section name. Users who are not authorised are sent to SplashActivity instead, and the calling
 * activity is finished when the context is one.
 */
package com.altevik.android.presentation.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity
import com.altevik.android.presentation.view_model.DialogCallback
import java.util.Locale
import unnamed.MiscUtils

/**
 * The pieces passed are "#", the upper-cased section, "=" and the id, or just the first two when
 * id is null. This matches the form navigateInternal parses by dropping the first character and
 * splitting on "=". For example, id "42" with section "ofr" gives "#OFR=42".
 */
private fun createInternalLink(
    id: String?,
    typeSectionFormDeepLink: String
): String {
  return id?.let {
    MiscUtils.concatFour(
        "#",
        typeSectionFormDeepLink.uppercase(Locale.US),
        "=",
        it
    )
  } ?: MiscUtils.concatTwo("#", typeSectionFormDeepLink.uppercase(Locale.US))
}

/**
 * Returns (section, id). An empty path gives (null, null), and an unknown first segment gives a
 * null section. For example, path /offer/123 gives ("OFR", "123").
 */
private fun getPageBySegments(uri: Uri): Pair<String?, String?> {
  val directories = uri.pathSegments
  var page: String? = null
  var id: String? = null

  if (directories.isNotEmpty()) {
    page = when (directories[0]) {
      "awards" -> "PUSH_REWARDS"
      "offers" -> "PUSH_OFFERS"
      "partners", "partner" -> "PUSH_CARDHOLDER_PARTNERS"
      "offer" -> "OFR"
      "fo" -> {
        // The shop variant is chosen only when the whole Uri string contains "#". Because of that,
        // the split further down always has a second element, even if it is empty.
        if (uri.toString().contains("#")) {
          "PUSH_FISHKA_ONLINE_SHOP"
        } else {
          "PUSH_FISHKA_ONLINE"
        }
      }
      "charity" -> "PUSH_FISHKA_PAY_CHARITY"
      else -> null
    }
    page?.let {
      when (it) {
        "OFR" -> if (directories.size > 1) {
          id = directories[1]
        }
        "PUSH_FISHKA_PAY_CHARITY" -> {
          // The id is taken from the third segment only when a "project" segment exists somewhere
          // in the path.
          if (directories.contains("project") && directories.size > 2) {
            id = MiscUtils.concatObject("_",directories[2]);
          }
        }
        "PUSH_FISHKA_ONLINE_SHOP" -> id = uri.toString().split("#")[1]
      }
    }
  }
  return Pair(page, id)
}

private fun getPageByTypeSection(uri: Uri): Pair<String?, String?> {
  // The lower-case parameter names are tried only when the camel-case ones are absent.
  val typeSectionFormDeepLink = uri.getQueryParameter("typeSection")
      ?: uri.getQueryParameter("typesection")
  val id = uri.getQueryParameter("extraData")
      ?: uri.getQueryParameter("extradata")
  return Pair(typeSectionFormDeepLink, id)
}

private fun navigateBySegments(
    context: Context,
    uriDeepLink: Uri,
    isUserWithPhone: Boolean,
    userFishkaCard: String?,
    dialog: DialogCallback
) {
  val (page, extra) = getPageBySegments(uriDeepLink)
  // An unmapped path leaves page null, so nothing is navigated.
  if (!TextUtils.isEmpty(page)) {
    val internalLink = createInternalLink(extra, page!!)
    navigateInternal(
        context,
        internalLink,
        isUserWithPhone,
        userFishkaCard,
        dialog,
        "deep_link"
    )
  }
}

private fun navigateByTypeSection(
    context: Context,
    uriDeepLink: Uri,
    isUserWithPhone: Boolean,
    userFishkaCard: String?,
    dialog: DialogCallback
): Boolean {
  val (typeSectionFormDeepLink, id) = getPageByTypeSection(uriDeepLink)
  if (!TextUtils.isEmpty(typeSectionFormDeepLink)) {
    val internalLink = createInternalLink(id, typeSectionFormDeepLink!!)
    navigateInternal(
        context,
        internalLink,
        isUserWithPhone,
        userFishkaCard,
        dialog,
        "deep_link"
    )
    // True means a section was found, so openDeepLink skips the path-segment fallback. This holds
    // even if navigateInternal then ignores the section.
    return true
  } else {
    return false
  }
}

fun openDeepLink(
    context: Context,
    deepLink: Uri,
    isUserAuthorised: Boolean,
    isFullUser: Boolean,
    dialogCallback: DialogCallback,
    userFishkaCard: String
) {
  if (isUserAuthorised) {
    if (!navigateByTypeSection(context, deepLink, isFullUser, userFishkaCard, dialogCallback)) {
      navigateBySegments(context, deepLink, isFullUser, userFishkaCard, dialogCallback)
    }
  } else {
    context.startActivity(Intent(context, SplashActivity::class.java))
    (context as? Activity)?.finish()
  }
}
