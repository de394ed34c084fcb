/*
 * Renders one leaderboard tile: a stretched background image behind a centred column that holds a
 * large number above an upper-cased label. The caller supplies the label resource and the number,
 * and isMyChance switches the background drawable. The tile is at least 160dp square and grows
 * with its text.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleGreen22Normal
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite10Normal
import com.altevik.android.eyeforaneye.ui.view.compose.AutoSizeText

@Composable
fun LeaderBoardDefaultItem(modifier: Modifier, textRes: Int, place: Int?, isMyChance: Boolean = false) {
    // True picks the my-chances background; the default false keeps the ordinary item background.
    val bitmapResId = if (isMyChance) R.drawable.bg_leaderboard_my_chances_item else R.drawable.bg_leaderboard_default_item
    Box(modifier = modifier
        .defaultMinSize(minWidth = 160.dp, minHeight = 160.dp)
    ) {
        Image(
            painter = painterResource(
                id = bitmapResId
            ),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AutoSizeText(
                text = (place ?: 0).toString().uppercase(),
                modifier = Modifier.defaultMinSize(minHeight = 38.dp),
                style = pixelStyleGreen22Normal(38.dp),
                align = TextAlign.Center
            )
            Text(
                text = stringResource(id = textRes).uppercase(),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .defaultMinSize(minHeight = 16.dp),
                style = pixelStyleWhite10Normal(16.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
