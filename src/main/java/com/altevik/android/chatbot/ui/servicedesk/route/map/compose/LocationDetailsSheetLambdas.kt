/*
 * Holds shared composable lambdas for the location details sheet: a close icon and a select-button
 * label, plus a private lambda that renders the sheet with a fixed location and no-op callbacks.
 * Because each is a val on an object, a single lambda instance is created and reused wherever it
 * is passed.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

object LocationDetailsSheetLambdas {
    internal val closeIcon: @Composable () -> Unit =
        @Composable {
            // A null contentDescription makes accessibility services skip the icon, and
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_close_small),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

    /**
     * The RowScope receiver matches the content slot type of Material 3 buttons, so this label can
     * be passed directly as a button's content.
     */
    internal val selectButtonLabel: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.service_desc_map_select),
                color = ChatBotTheme.colors.onBrandPrimary,
                // the theme's font size value is read as dp and converted to sp
                fontSize = Dp(ChatBotTheme.typography.submit.fontSize.value).dpToSp(),
            )
        }

    // sample data for the sheet preview
    private val sheetPreview: @Composable () -> Unit =
        @Composable {
            LocationDetailsSheet(
                location =
                    ServiceDeskLocation(
                        "40310400",
                        "\u041e\u041a\u041a\u041e",
                        "\u0432\u0443\u043b. \u0413\u0430\u043b\u0438\u0446\u044c\u043a\u0430, 144, \u0406\u0432\u0430\u043d\u043e-\u0424\u0440\u0430\u043d\u043a\u0456\u0432\u0441\u044c\u043a",
                    ).apply {
                        // The constructor takes three positional values, and the remaining
                        // properties are assigned afterwards through apply.
                        id = "1"
                        distanceMeters = 100
                        latitude = 0.0
                        longitude = 0.0
                        isOpen24h = true
                    },
                onSelect = {},
                onDismiss = {},
            )
        }
}
