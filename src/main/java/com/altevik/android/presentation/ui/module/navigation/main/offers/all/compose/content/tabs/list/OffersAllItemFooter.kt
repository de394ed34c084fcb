/*
 * Builds the bottom row of an offer card, with the partner logo at the start and, for offers that
 * are not online and carry a reward, a reward block pushed to the end. The reward block shows the
 * numeric part of the reward text and an optional label chosen by the reward type. It also shows a
 * points icon for every type other than AWA.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.RewardCurrency
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.RewardText
import com.altevik.android.presentation.view_model.offer.OfferViewModel

@Composable
fun OffersAllItemFooter(
    item: OfferViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        OffersAllItemPartnerLogo(item.partnerLogo)
        when {
            // Online offers and offers with a null or empty reward show only the logo, so
            // RewardInfoRow is never reached from here with an empty reward.
            item.isOnline || item.reward.isNullOrEmpty() -> {}
            else -> {
                // The weighted spacer takes all leftover width and pushes the reward block to the
                // end edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                RewardInfoRow(item)
            }
        }
    }
}

@Composable
private fun RewardInfoRow(
    model: OfferViewModel
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            val condition = model.reward
            // Keeps only digits and sign characters of the reward text
            val value = remember(condition) {
                // For example, a reward of "+50 pts" becomes "+50". Because remember is keyed on
                // the reward, this is recomputed only when that text changes.
                condition?.filter { it.isDigit() || it == '+' || it == '-' } ?: ""
            }
            Text(
                text = value,
                modifier = Modifier.alignByBaseline(),
                style = RewardText
            )
            // Any type other than the three listed, including null, gets no label and no spacer,
            // leaving only the number.
            val text = when (model.rewardType) {
                "AWA" -> R.string.title_uan
                "DSC" -> R.string.title_by_points
                "PTS" -> R.string.title_uan_by_points
                else -> null
            }
            if (text != null) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(text),
                    modifier = Modifier.alignByBaseline(),
                    style = RewardCurrency
                )
            }
        }
        // This check is separate from the label mapping, so the icon also appears for unknown or
        // null reward types.
        if (model.rewardType != "AWA") {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_uah_points_fishka_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}
