/*
 * Runs when a screen checks for deep links saved in preferences. It first reports analytics events
 * for a stored short link that mentions registration_discount or back_to_fishka. It then opens any
 * stored full link after a delay. Both short-link handlers read and clear the same stored value,
 * so their order matters.
 */
package com.altevik.android.presentation.ui.module.navigation.main.redirect

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.presentation.toolbox.util.TextUtil
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import com.altevik.android.presentation.ui.util.openDeepLink
import com.altevik.android.presentation.view_model.DialogCallback

class RedirectUtil {

    fun checkDeepLinkRedirections(
        context: Context,
        userFishkaCard: String,
        sharedPrefsDataManager: SharedPrefsDataManager
    ) {
        // This handler clears the stored short link whenever it sends its event, so
        // sendBackToFishkaEvent below then finds nothing and sends no second event for the same
        // link.
        sendRegistrationDiscountEvent(sharedPrefsDataManager)
        sendBackToFishkaEvent(sharedPrefsDataManager)
        navigateByDeepLinkValue(context, userFishkaCard, sharedPrefsDataManager)
    }

    private fun navigateByDeepLinkValue(
        context: Context,
        userFishkaCard: String,
        sharedPrefsDataManager: SharedPrefsDataManager
    ) {
        // open the stored full deep link after a 1000ms delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The full link is read inside the delayed runnable rather than before posting, so a
            // value saved during the 1000 ms wait is still picked up. It is cleared before opening
            // so a later check does not open it again.
            val deepLinkToStart: String? = sharedPrefsDataManager.getFullDeepLinkValue()
            if (!TextUtils.isEmpty(deepLinkToStart)) {
                sharedPrefsDataManager.setFullDeepLinkValue(null)

                // The whole link is lowercased before parsing, so mixed-case paths and query
                // values reach openDeepLink in lower case. Any dialog the opener hands to the
                // callback is ignored by the empty onDialog.
                openDeepLink(
                    context = context,
                    deepLink = Uri.parse(deepLinkToStart?.lowercase()!!),
                    isUserAuthorised = true,
                    isFullUser = true,
                    dialogCallback = object : DialogCallback {
                        override fun onDialog(dialog: BaseDialogInterface) {
                        }
                    },
                    userFishkaCard = userFishkaCard
                )
            }
        }, 1000L)
    }

    private fun sendRegistrationDiscountEvent(sharedPrefsDataManager: SharedPrefsDataManager) {
        // send event "register_discount" if registration done
        if (sharedPrefsDataManager.isRegistrationDone2()) {
            var shortDeepLinkInfo = sharedPrefsDataManager.getShortDeepLinkValue()
            // Only a non-empty link containing registration_discount is kept. Anything else
            // becomes null, so no event is sent and the flag and stored link stay unchanged.
            if (shortDeepLinkInfo != null && (TextUtil.isEmpty(shortDeepLinkInfo) ||
                shortDeepLinkInfo.contains("registration_discount").not())
            ) {
                shortDeepLinkInfo = null
            }

            shortDeepLinkInfo?.let {
                try {
                    // Cuts the link from registration_discount up to its adj query, trying "/?adj"
                    // first and "?adj" second. For example, "app/registration_discount_5/?adj_t=x"
                    // gives "registration_discount_5". If no adj marker follows, the untrimmed
                    // link is reported.
                    val regDiscountPos = it.indexOf("registration_discount")
                    var adjPos = it.indexOf("/?adj", regDiscountPos)
                    if (adjPos == -1) {
                        adjPos = it.indexOf("?adj", regDiscountPos)
                    }

                    if (regDiscountPos != -1 && adjPos != -1) {
                        shortDeepLinkInfo = it.substring(regDiscountPos, adjPos)
                    }
                } catch (ignore: Exception) {

                }
            }

            shortDeepLinkInfo?.let {
                val param = hashMapOf<String, Any>(
                    "register_discount" to it
                )
                AnalyticUtilsImpl.getInstance()
                    .sendEvent("e_main_reward_registration", param)
                // Resetting both the flag and the link means the event is sent once per completed
                // registration.
                sharedPrefsDataManager.saveRegistrationDone2(false)
                sharedPrefsDataManager.setShortDeepLinkValue(null)
            }
        }
    }

    private fun sendBackToFishkaEvent(sharedPrefsDataManager: SharedPrefsDataManager) {
        // send event "back_to_fishka"
        var shortDeepLinkData = sharedPrefsDataManager.getShortDeepLinkValue()
        shortDeepLinkData?.let {
            // Uses the same filter as the registration handler: only a non-empty link containing
            // back_to_fishka goes on.
            if (!TextUtil.isEmpty(it) && it.contains("back_to_fishka")) {
                shortDeepLinkData = it
            } else {
                shortDeepLinkData = null
            }
            shortDeepLinkData?.let {
                try {
                    // Trims the same way as the registration handler, so
                    // "app/back_to_fishka?adj=1" gives "back_to_fishka". Without a following adj
                    // marker, the whole link is sent.
                    val backToPos = it.indexOf("back_to_fishka")
                    var adjPos = it.indexOf("/?adj", backToPos)
                    if (adjPos == -1) {
                        adjPos = it.indexOf("?adj", backToPos)
                    }

                    if (backToPos != -1 && adjPos != -1) {
                        shortDeepLinkData = it.substring(backToPos, adjPos)
                    }
                } catch (ignore: Exception) {

                }
            }

            shortDeepLinkData?.let {
                val paramsMap = hashMapOf<String, Any>(
                    "back_to_fishka" to it,
                )
                AnalyticUtilsImpl.getInstance()
                    .sendEvent("e_main_reward_back_to_fishka", paramsMap)
                // Clearing the link keeps the next check from sending this event again.
                sharedPrefsDataManager.setShortDeepLinkValue(null)
            }

        }
    }
}
