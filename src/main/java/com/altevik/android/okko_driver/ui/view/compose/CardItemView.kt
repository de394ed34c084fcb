/*
 * Draws one card tile 140 dp high: a header row with an icon, a type label and the masked card
 * number, then a balance section chosen by the card's type. CardItemView builds the header and
 * passes the same CardUiModel to UahBalance for CardType.Uah or to LitresBalance for
 * CardType.Litter. Any other type gets the header only. The column that holds the header and
 * balance takes clicks only while card.enabled is true, and it passes the whole card to
 * clickListener.onCardClick. A disabled card is also covered by a full-size bluerColor box, and
 * isBalanceError only changes the colour of the amount text.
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
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel
import com.altevik.android.okko_driver.ui.model.defineCardDrawable
import com.altevik.android.okko_driver.ui.theme.bluerColor
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.cardLabelStyle
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * fuelType matters only for Uah cards, where it selects which of the card's balances is shown.
 * Litres cards ignore it.
 */
@Composable
fun CardItemView(
    modifier: Modifier = Modifier,
    card: CardUiModel,
    clickListener: CardsListener = EmptyCardsListener,
    fuelType: FuelCardType,
    isBalanceError: Boolean = false
) {
    Card(
        modifier
            .fillMaxWidth()
            .height(140.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation(),
    ) {
        // The outer Box stacks its children in declaration order, so the disabled overlay declared
        // after the Column is drawn on top of the whole tile.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // With enabled = card.enabled, a tap on a disabled card does nothing. Because the
            // modifier sits on this Column, the clickable area covers both the header row and the
            // balance section.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = card.enabled, onClick = { clickListener.onCardClick(card) }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The safe cast yields null for every type other than Litter, so Uah cards
                    // pass a null fuel type to defineCardDrawable and use whatever drawable it
                    // returns for null.
                    val cardType = card.cardType as? CardType.Litter

                    val drawableId = defineCardDrawable(cardType?.fuelType)

                    Box(
                        Modifier
                            .size(48.dp)
                            .align(Alignment.CenterVertically)
                            .background(blackColor, RoundedCornerShape(6.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // A Uah card's image fills the whole 48 dp black square, while every other
                        // icon is 28 dp and centred inside it. The empty contentDescription gives
                        // accessibility services no text for the image.
                        Image(
                            painter = painterResource(drawableId),
                            contentDescription = "",
                            modifier = Modifier
                                .size(if (card.cardType is CardType.Uah) 48.dp else 28.dp)
                        )
                    }

                    // weight(1f) gives this column all the row width left after the 48 dp icon and
                    // the 12 dp start padding. A long label or number is therefore cut off by
                    // maxLines = 1 instead of widening the row.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 12.dp, end = 6.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(card.typeLabelId),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 14.dp.dpToSp(),
                            lineHeight = 18.dp.dpToSp(),
                            maxLines = 1,
                            style = filterTitle
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The limit status and a dot separator come before the number only
                            // when cardDetails is neither null nor empty. In every other case the
                            // masked number stands alone.
                            if (!card.cardDetails.isNullOrEmpty()) {
                                CardLimitStatus()
                                Spacer(modifier = Modifier.width(6.dp))
                                DotView(Modifier.align(Alignment.CenterVertically))
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                            Text(
                                text = card.maskedCardNum,
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 14.dp.dpToSp(),
                                lineHeight = 18.dp.dpToSp(),
                                maxLines = 1,
                                style = cardNumberStyle
                            )
                        }
                    }
                }

                // The balance section is picked by cardType. A card that is neither Uah nor Litter
                // shows no divider and no balance, which leaves the lower part of the fixed 140 dp
                // card empty.
                if (card.cardType is CardType.Uah) {
                    UahBalance(card, fuelType, isBalanceError)
                } else if (card.cardType is CardType.Litter) {
                    LitresBalance(card, isBalanceError)
                }
            }

            // This overlay is declared after the clickable Column, so it is painted over the icon,
            // texts and balance of every disabled card.
            if (!card.enabled) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(bluerColor)
                )
            }
        }
    }
}

/**
 * Nothing is drawn, not even the divider, when litresBalanceText is null. The pair's first value
 * is the amount, and the second is a string resource id whose text is appended with no space
 * between them.
 */
@Composable
private fun LitresBalance(model: CardUiModel, isBalanceError: Boolean) {
    model.litresBalanceText?.let { litresBalance ->
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
            thickness = 1.dp,
            color = dividerColor
        )
        Column(
            modifier = Modifier
                .widthIn(min = 72.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(model.balanceLabelId),
                fontSize = 12.dp.dpToSp(),
                letterSpacing = 0.2.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp(),
                maxLines = 1,
                style = cardLabelStyle
            )

            Spacer(modifier = Modifier.height(4.dp))

            // For example, a first value of "12.5" and a unit resource resolving to "L" render as
            // "12.5L". On error the amount uses the theme's colorScheme.error.
            Text(
                text = "${litresBalance.first}${stringResource(litresBalance.second)}",
                color = when (isBalanceError) {
                    true -> MaterialTheme.colorScheme.error
                    false -> MaterialTheme.colorScheme.onBackground
                },
                fontSize = 18.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp(),
                maxLines = 1,
                style = cardAmountStyle
            )
        }
    }
}

/**
 * Nothing is drawn when uahCardBalances is null. An empty list still draws the divider and the
 * balance label but leaves out the amount.
 */
@Composable
private fun UahBalance(
    model: CardUiModel,
    type: FuelCardType,
    isBalanceError: Boolean
) {
    model.uahCardBalances?.let { uahBalances: List<UahBalanceUiModel> ->
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
            thickness = 1.dp,
            color = dividerColor
        )

        Column(
            modifier = Modifier
                .widthIn(min = 72.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(model.balanceLabelId),
                fontSize = 12.dp.dpToSp(),
                letterSpacing = 0.2.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp(),
                maxLines = 1,
                style = cardLabelStyle
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Only the first entry whose fuelType equals type is used, and any later duplicates
            // are ignored. With no match, currentBalance is null, so the label appears with no
            // amount below it.
            val currentBalance = uahBalances
                .firstOrNull { it.fuelType == type }

            // The amount is built the same way as in LitresBalance: the first value is followed
            // directly by the resolved string of the second.
            currentBalance?.balanceText?.let { uahBalance ->
                Text(
                    text = "${uahBalance.first}${stringResource(uahBalance.second)}",
                    color = when (isBalanceError) {
                        // On error this amount uses the theme constant red, whereas LitresBalance
                        // takes MaterialTheme.colorScheme.error.
                        true -> red
                        false -> MaterialTheme.colorScheme.onBackground
                    },
                    fontSize = 18.dp.dpToSp(),
                    lineHeight = 24.dp.dpToSp(),
                    maxLines = 1,
                    style = cardAmountStyle
                )
            }
        }
    }
}
