/*
 * Parses a "#TYPE=extra" reference into a SpartaNotificationViewModel. It navigates only when the
 * type is a known section. First navigateToScreen is tried. If that returns false, the
 * notification is wrapped as a type-1 NotificationViewModel and NavigationActivity is started with
 * it under the "notification" extra.
 */
package com.altevik.android.presentation.ui.util

import android.content.Context
import android.content.Intent
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.view_model.DialogCallback
import com.altevik.android.presentation.view_model.NotificationViewModel
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel

fun navigateInternal(
    context: Context,
    internalRef: String,
    isUserWithPhone: Boolean,
    userCardNumber: String?,
    dialog: DialogCallback,
    source: String
) {
    // The first character is dropped whatever it is, and the string is then split on every "=".
    // "#OFR=42" gives ["OFR", "42"], "#OFR" gives ["OFR"] with extraData left unset, and "#X=a=b"
    // keeps only "a".
    val list = internalRef.drop(1).split("=")
    val spartaNotification = SpartaNotificationViewModel()
    spartaNotification.typeSection = list[0]

    if (list.size > 1) {
        spartaNotification.extraData = list[1]
    }

    if (SpartaNotificationViewModel.isOneOfTypeSection(spartaNotification.typeSection)) {
        if (!SpartaNotificationViewModel.navigateToScreen(
                context,
                spartaNotification,
                isUserWithPhone,
                userCardNumber,
                source,
                dialog
            )
        ) {
            val notification = NotificationViewModel()
            notification.setType(1)
            notification.spartaNotification = spartaNotification
            val intent = Intent(context, NavigationActivity::class.java)
            intent.putExtra("notification", notification)
            // NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP brings an
            // existing NavigationActivity to the top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
