/*
 * Draws one fuel card as a clickable white Material 3 card, taking all its data from a CardUiModel
 * and reporting taps to a CardsListener. The card has two heights. When litresBalanceText is null
 * it is 72dp tall and shows only the top row: a dark icon tile, the type label, and the masked
 * card number. When litresBalanceText is set, the card grows to 140dp and adds a divider and an
 * available-litres section below. That section can also show a scan control on the right, but only
 * when isScanExists is true.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.defineCardDrawable
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.cardLabelStyle
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * The card and clickListener have no defaults. isScanExists defaults to false, so the scan control
 * appears only when a caller asks for it.
 */
@Composable
fun LitresCardItemView(
    modifier: Modifier = Modifier,
    card: CardUiModel,
    clickListener: CardsListener,
    isScanExists: Boolean = false,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(if (card.litresBalanceText != null) 140.dp else 72.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { clickListener.onCardClick(card) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .height(48.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterVertically)
                        .background(blackColor, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The safe cast gives null for any cardType that is not CardType.Litter.
                    // defineCardDrawable then picks the icon for a null fuel type.
                    val cardDrawable = defineCardDrawable(
                        type = (card.cardType as? CardType.Litter)?.fuelType,
                    )
                    Image(
                        painter = painterResource(cardDrawable),
                        contentDescription = "",
                        modifier = Modifier.size(28.dp)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 12.dp, end = 6.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = card.typeLabelId),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = filterTitle,
                        fontSize = 14.dp.dpToSp(),
                        lineHeight = 18.dp.dpToSp(),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The limit status and dot appear only when cardDetails is neither null
                        // nor empty. Otherwise the masked number starts at the column's left edge.
                        if (!card.cardDetails.isNullOrEmpty()) {
                            CardLimitStatus()
                            Spacer(modifier = Modifier.width(6.dp))
                            DotView(
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        Text(
                            text = card.maskedCardNum,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = cardNumberStyle,
                            fontSize = 14.dp.dpToSp(),
                            lineHeight = 18.dp.dpToSp(),
                            maxLines = 1
                        )
                    }
                }
            }

            // litresBalanceText is destructured into the litres text and a string resource id for
            // its unit label. This whole lower block, divider included, is skipped when
            // litresBalanceText is null.
            card.litresBalanceText?.let { (litres, label) ->
                // Разделитель
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp),
                    thickness = 1.dp,
                    color = dividerColor
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // widthIn(min = 72.dp) keeps the label and amount column at least 72dp wide
                    // even when the amount text is short.
                    Column(
                        modifier = Modifier
                            .widthIn(min = 72.dp)
                            .padding(start = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = stringResource(id = R.string.available_litres),
                            style = cardLabelStyle,
                            fontSize = 12.dp.dpToSp(),
                            letterSpacing = 0.2.dp.dpToSp(),
                            lineHeight = 16.dp.dpToSp(),
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The litres text and the resolved label are joined with no separator, so
                        // any space between them must already be part of one of the two strings.
                        Text(
                            text = litres + stringResource(id = label),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = cardAmountStyle.copy(
                                fontFamily = FontFamily(
                                    Font(R.font.rotondac_bold)
                                )
                            ),
                            fontSize = 18.dp.dpToSp(),
                            lineHeight = 24.dp.dpToSp(),
                            maxLines = 1
                        )
                    }
                    // The weighted spacer takes the free width between the amount column and the
                    // right edge, which pushes the scan box to the card's right side.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // This check sits inside the balance block, so a card without
                    // litresBalanceText never shows the scan control, even when isScanExists is
                    // true.
                    if (isScanExists) {
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .align(Alignment.Bottom),
                            contentAlignment = Alignment.BottomEnd
                        ) {
                            CardScan(clickListener, card)
                        }
                    }
                }
            }
        }
    }
}
