/*
 * Draws a small white pill-shaped label on an offer card that reads activate or activated
 * depending on whether the offer is accepted, and draws nothing at all when acceptance is not
 * enabled for the offer.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.BattleshipGrey
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.ButtonRed
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.White
import com.altevik.android.presentation.view_model.offer.OfferViewModel

import java.util.Locale

@Composable
fun ActivateButton(
    modifier: Modifier = Modifier,
    item: OfferViewModel
) {
    // The nullable result is compared with true, so both false and null skip the whole surface and
    // the button takes no space in the layout.
    if (item.istAcceptanceEnabled() == true) {
        val accepted = item.isAccepted
        val contentColor = if (accepted) BattleshipGrey else ButtonRed

        // The accepted flag drives text and colour together: accepted gives grey activated text,
        // otherwise red activate text.
        @StringRes val textRes = if (accepted) R.string.title_activated else R.string.title_activate
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(32.dp),
            color = White,
            shadowElevation = 2.dp
        ) {
            // Uppercasing with Locale.ROOT keeps the label independent of the casing rules of the
            // device language.
            Text(
                text = stringResource(textRes).uppercase(Locale.ROOT),
                modifier = Modifier.padding(12.dp),
                color = contentColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
