/*
 * Places a tappable scan control at the right end of a full-width row. The control is the scan
 * text followed by its icon, inside a rounded clickable area. Each tap hands the card given to
 * this composable to the listener's onCardScannerClick.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.scanStyle

@Composable
fun CardScan(clickListener: CardsListener, card: CardUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight(1f) spacer takes all the free width, which pushes the inner row to the end
        // even though the outer row uses Arrangement.Start.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // Clipping comes before clickable, so the touch ripple and the hit area follow the 6dp
        // rounded shape. Only this inner row reacts to taps, not the spacer beside it.
        Row(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(6.dp))
                .clickable {clickListener.onCardScannerClick(card)},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 6dp vertical padding gives the text its height, and the icon is centred
            // vertically against it.
            Text(
                text = stringResource(R.string.scann),
                modifier = Modifier.padding(vertical = 6.dp),
                fontSize = dpToSp(16.dp),
                lineHeight = dpToSp(20.dp),
                style = scanStyle
            )
            // ContentScale.None draws the icon at its own size without scaling, with 4dp of
            // padding on every side.
            Image(
                painter= painterResource(R.drawable.ic_scann),
                contentDescription = "",
                modifier = Modifier
                    .padding(4.dp),
                contentScale = ContentScale.None
            )
        }
    }
}
