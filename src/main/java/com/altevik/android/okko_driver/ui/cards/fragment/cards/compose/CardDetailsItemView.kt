/*
 * Draws a single card entry as a fixed-height white, elevated, rounded card. A black tile with the
 * card's icon sits on the left, followed by a column with the card's type label above a status
 * line. That status line holds CardStatus, a dot and the masked card number. Every value comes
 * from the one CardUiModel passed in, and the function keeps no state of its own. The card type
 * only changes which drawable is shown and how large it is.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.defineCardDrawable
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.CardStatus
import com.altevik.android.okko_driver.ui.view.compose.DotView

@Composable
fun CardItemDetailsView(card: CardUiModel) {

    // The 72dp height matches the inner Row exactly: 12dp top padding + 48dp content + 12dp bottom
    // padding = 72dp. Changing either value without the other will clip the row or leave empty
    // space.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation(),
        shape = RoundedCornerShape(6.dp)
    ) {
        // Content
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before height, so the 48dp is the content height inside the 12dp
            // padding, not the total height of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Icon
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterVertically)
                        .background(blackColor, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon size depends on the card type, and only its drawable lookup depends
                    // on fuelType.
                    Image(
                        modifier = Modifier.size(
                            if (card.cardType is CardType.Uah) {
                                // Uah cards fill the whole 48dp black tile with their image,
                                // leaving no border.
                                48.dp
                            } else {
                                // Every other type draws at 28dp, leaving a 10dp black margin on
                                // each side of the 48dp tile, since (48 - 28) / 2 = 10.
                                28.dp
                            }
                        ),
                        painter = painterResource(
                            defineCardDrawable(
                                (card.cardType as? CardType.Litter)
                                    ?.fuelType
                            )
                        ),
                        contentDescription = ""
                    )
                }

                // weight(1f) gives this column all the width left after the 48dp tile. The 12dp
                // start padding separates the text from the tile.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 12.dp, end = 6.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // fontSize and lineHeight are given in dp, converted through dpToSp, and
                    // override whatever the filterTitle style sets. maxLines = 1 keeps a long
                    // label to a single line so the fixed 72dp height holds.
                    Text(
                        text = stringResource(card.typeLabelId),
                        style = filterTitle,
                        fontSize = 14.dp.dpToSp(),
                        color = MaterialTheme.colorScheme.onBackground,
                        lineHeight = 18.dp.dpToSp(),
                        maxLines = 1
                    )

                    // Inside the 48dp column, the 18dp label line plus this 8dp gap leaves about
                    // 22dp for the status row, with the whole block centered vertically.
                    Spacer(Modifier.height(8.dp))

                    // The status row has no width modifier, so it is only as wide as its children.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Status
                        CardStatus(card)
                        Spacer(Modifier.width(6.dp))
                        // The dot is centered vertically against CardStatus and the card number,
                        // with an equal 6dp gap on each side.
                        DotView(Modifier.align(Alignment.CenterVertically))
                        Spacer(Modifier.width(6.dp))
                        // The masked number uses the same 14/18 size conversion as the label, but
                        // with cardNumberStyle. It is also limited to one line.
                        Text(
                            text = card.maskedCardNum,
                            style = cardNumberStyle,
                            fontSize = 14.dp.dpToSp(),
                            color = MaterialTheme.colorScheme.onBackground,
                            lineHeight = 18.dp.dpToSp(),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
