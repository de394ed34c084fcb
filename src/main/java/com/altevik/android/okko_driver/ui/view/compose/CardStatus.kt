/*
 * Shows a small outlined label saying whether a card is active or disabled. The card's active flag
 * picks the border color, the text style and the string, so all three always match.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.greenMark
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.promptStyleGreen
import com.altevik.android.okko_driver.ui.theme.promptStyleRed
import com.altevik.android.okko_driver.ui.theme.dpToSp

@Composable
fun CardStatus(card: CardUiModel) {
    // The flag is read once so that all three choices below depend on the same value. False
    // selects red and the disabled string.
    val isActive = card.active
    val borderColor = if (isActive) greenMark else red
    val textStyle = if (isActive) promptStyleGreen else promptStyleRed
    val textId = if (isActive) R.string.active_card else R.string.disabled_card
    // The border comes before the padding, so the outline surrounds the padded text and does not
    // sit tight against the letters.
    Text(
        text = stringResource(textId),
        modifier = Modifier
            .border(
                BorderStroke(1.dp, borderColor),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp),
        fontSize = 12.dp.dpToSp(),
        lineHeight = 20.dp.dpToSp(),
        style = textStyle,
    )
}
