/*
 * Draws one card entry as a 140dp clickable Material card, with an icon, type label and masked
 * number in an upper row, a divider, and a lower row with an electricity balance and an optional
 * scan control. A tap anywhere in the inner column is sent to clickListener.onCardClick with the
 * model. Missing model fields become empty text or omitted pieces, so the card keeps its size
 * either way.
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
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.cardLabelStyle
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * The model may be null, in which case both texts are empty, the status, dot and balance amount
 * are left out, taps do nothing and no scan control is drawn.
 */
@Composable
fun TokaUAHCardScanItemView(
    modifier: Modifier = Modifier,
    model: CardUiModel?,
    clickListener: CardsListener,
    isScanExists: Boolean = false
) {
    // The fixed 140dp height holds both rows: the upper row takes 12+48+12 = 72dp, the divider 4+1
    // = 5dp, and the lower column needs 12+16+4+24 = 56dp of the remaining 63dp.
    Card (
        modifier = modifier.fillMaxWidth().height(140.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = CardDefaults.elevatedCardElevation(),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor
        )
    ) {
        // A bare Modifier, used only as an empty starting chain for the inner modifiers.
        val moduleModifier = Modifier
        Column(
            modifier = moduleModifier.fillMaxSize().clickable {
                // With a null model the click is swallowed instead of calling the listener.
                model?.let { clickListener.onCardClick(it) }
            }
        ) {
            Row (
                Modifier.fillMaxWidth().padding(12.dp).height(48.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.size(48.dp).align(Alignment.CenterVertically)
                        .background(blackColor, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(id = R.drawable.ic_electric_charge),
                        contentDescription = ""
                    )
                }
                // weight(1f) gives this text column all of the row's width left after the 48dp
                // icon box and its padding.
                Column(
                    modifier = Modifier.fillMaxHeight().padding(start = 12.dp, end = 6.dp).weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = model?.typeLabelId?.let { stringResource(it) } ?: "",
                        style = filterTitle,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = dpToSp(14.dp),
                        lineHeight = dpToSp(18.dp),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The `== true` comparison treats null details like empty ones, so the
                        // limit status and separator dot appear only for a non-empty cardDetails.
                        if (model?.cardDetails?.isNotEmpty() == true) {
                            CardLimitStatus()
                            Spacer(modifier = Modifier.width(6.dp))
                            DotView(Modifier.align(Alignment.CenterVertically))
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        Text(
                            text = model?.maskedCardNum ?: "",
                            color = MaterialTheme.colorScheme.onBackground,
                            style = cardNumberStyle,
                            fontSize = dpToSp(14.dp),
                            lineHeight = dpToSp(18.dp),
                            maxLines = 1
                        )
                    }
                }
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 4.dp),
                thickness = 1.dp,
                color = dividerColor
            )
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The minimum width of 72dp keeps the balance column from collapsing when the
                // amount is short or absent.
                Column(modifier = Modifier.widthIn(min = 72.dp).padding(start = 16.dp), verticalArrangement = Arrangement.Center) {
                    Spacer(modifier = moduleModifier.height(12.dp))
                    // Balance of the electricity fuel type, if the card has one
                    val balance =
                        model?.uahCardBalances?.firstOrNull { it.fuelType == FuelCardType.ELECTRICITY }?.balanceText
                    Text(
                        text = stringResource(R.string.available_balance_uah),
                        style = cardLabelStyle,
                        fontSize = dpToSp(12.dp),
                        lineHeight = dpToSp(16.dp),
                        letterSpacing = dpToSp(0.2f.dp),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // When no electricity balance exists, the label above still shows and only the
                    // amount line is dropped.
                    balance?.let {
                        Text(
                            text = it.first + stringResource(it.second),
                            style = cardAmountStyle.copy(fontFamily = FontFamily(Font(R.font.rotondac_bold))),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = dpToSp(18.dp),
                            lineHeight = dpToSp(24.dp),
                            maxLines = 1
                        )
                    }
                }
                // This weighted spacer pushes the scan box to the far end of the row.
                Spacer(modifier = moduleModifier.weight(1f))
                // isScanExists defaults to false, so callers must opt in to show the scan control.
                if (isScanExists) {
                    Box(
                        modifier = moduleModifier.height(40.dp).align(Alignment.Bottom),
                        contentAlignment = Alignment.BottomEnd
                    ) {
                        // CardScan takes a non-null model, so nothing is drawn in the box when the
                        // model is null.
                        model?.let { CardScan(clickListener, it) }
                    }
                }
            }
        }
    }
}
