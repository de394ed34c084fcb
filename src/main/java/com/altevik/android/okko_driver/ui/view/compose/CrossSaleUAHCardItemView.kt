/*
 * Renders one tappable card row for a CardUiModel. A black rounded square holds a currency icon,
 * and next to it sits a one-line type label above the masked card number. A tap anywhere on the
 * card passes the same card object to the given CardSelectionListener. A limit status and a dot
 * separator appear before the number only when the card has non-empty details.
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
import androidx.compose.foundation.layout.wrapContentSize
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

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * Holds no state of its own, so the card is drawn entirely from the card model and listener that
 * the caller passes in.
 */
@Composable
fun CrossSaleUAHCardItemView(
    modifier: Modifier = Modifier,
    card: CardUiModel,
    clickListener: CardSelectionListener,
) {
    // The card fills the parent's width and has a fixed height of 74dp, with 6dp rounded corners
    // and a white container. The caller's modifier is applied before these two size modifiers.
    Card(
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        ),
        elevation = CardDefaults.elevatedCardElevation(),
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
    ) {
        // The click handler sits on a column that fills the card, so the whole card surface is one
        // tap target.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { clickListener.onCardClick(card) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding comes before the height, so the 48dp content sits inside 12dp on each
            // side and the row is 72dp tall in total.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 12.dp)
                    .height(48.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 48dp square matches the row's inner height and is centered vertically within
                // it.
                Box(
                    Modifier
                        .size(48.dp)
                        .align(Alignment.CenterVertically)
                        .background(blackColor, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.TopStart
                ) {

                    Image(
                        modifier = Modifier.wrapContentSize(),
                        painter = painterResource(id = R.drawable.ic_uah),
                        contentDescription = ""

                    )
                }
                // weight(1f) gives this text column all the width that is left after the 48dp icon
                // box.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 12.dp, end = 6.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label text is looked up from the string resource id carried by the
                    // model. With maxLines = 1, a long label never wraps onto a second line.
                    Text(
                        text = stringResource(id = card.typeLabelId),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = dpToSp(14.dp),
                        lineHeight = dpToSp(18.dp),
                        maxLines = 1,
                        style = filterTitle
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The safe call makes the test false both when cardDetails is null and
                        // when it is empty, so the status and dot are skipped in those cases. They
                        // appear only for a non-empty value, which puts two 6dp gaps before the
                        // number.
                        if (card.cardDetails?.isEmpty() == false) {
                            CardLimitStatus()
                            Spacer(modifier = Modifier.width(6.dp))

                            DotView(modifier = Modifier.align(Alignment.CenterVertically))
                            Spacer(modifier = Modifier.width(6.dp))
                        }


                        // The masked number is shown in every case, either right after the dot or
                        // first in the row when there are no details.
                        Text(
                            text = card.maskedCardNum,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = dpToSp(14.dp),
                            lineHeight = dpToSp(18.dp),
                            maxLines = 1,
                            style = cardNumberStyle
                        )
                    }


                }


            }
            Spacer(modifier = Modifier.height(12.dp))
        }


    }

}
