package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.UahBalanceUiModel
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.cardLabelStyle
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.cardNumberStyle

/**
 * Draws the balance block for the selected fuel: a divider, the fuel tiles, then two label/value
 * columns. It returns before drawing anything, divider included, when the balance list is null or
 * empty. When it does draw, at least one entry must have selected set to true, because first {
 * it.selected } throws NoSuchElementException otherwise.
 */
@Composable
private fun Balance(model: CardUiModel) {
    val balances = model.uahCardBalances
    if (balances.isNullOrEmpty()) return
    // The remembered state has no key, so on its own it would keep the first selection it saw for
    // as long as this composable stays in the composition.
    val selectedFuel =
        remember {
            mutableStateOf(
                balances.first { it.selected },
            )
        }
    // Re-reads the selected flag on every recomposition so the shown values follow the list. For
    // example, if the parent passes a list where a different entry is selected, the state switches
    // to that entry instead of keeping the remembered one.
    selectedFuel.value = balances.first { it.selected }
    HorizontalDivider(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
        thickness = 1.dp,
        color = dividerColor,
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The tiles get the same MutableState this block reads below, so a tap that writes to it
    // recomposes the balance and amount texts.
    FuelTypesRow(balances, selectedFuel)
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Left column: the available-balance label and the selected fuel's balance. The 48dp
        // spacer separates it from the fuel-amount column.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.widthIn(min = 72.dp).padding(start = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.available_balance_uah),
                style = cardLabelStyle,
                lineHeight = 16.dp.dpToSp(),
                fontSize = 12.dp.dpToSp(),
                letterSpacing = 0.2.dp.dpToSp(),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // balanceText pairs an amount string with a string resource id that is appended
            // directly, with no space. For example, first "120" followed by the resolved resource
            // text. When the pair is null only the label is shown.
            selectedFuel.value.balanceText?.let {
                Text(
                    text = "${it.first}${stringResource(id = it.second)}",
                    style =
                        cardAmountStyle.copy(
                            fontFamily = FontFamily(
                                Font(R.font.rotondac_bold)
                            )
                        ),
                    lineHeight = 24.dp.dpToSp(),
                    fontSize = 18.dp.dpToSp(),
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 1,
                )
            }
        }
        Spacer(modifier = Modifier.width(48.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.widthIn(min = 72.dp).padding(start = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.fuel_amount),
                style = cardLabelStyle,
                lineHeight = 16.dp.dpToSp(),
                fontSize = 12.dp.dpToSp(),
                letterSpacing = 0.2.dp.dpToSp(),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Same layout as the balance text, built from quantityText. A null pair leaves the
            // fuel-amount label without a value.
            selectedFuel.value.quantityText?.let {
                Text(
                    text = "${it.first}${stringResource(id = it.second)}",
                    style =
                        cardAmountStyle.copy(
                            fontFamily =
                                FontFamily(
                                    Font(R.font.rotondac_bold),
                                ),
                        ),
                    lineHeight = 24.dp.dpToSp(),
                    fontSize = 18.dp.dpToSp(),
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 1,
                )
            }
        }
        // The weighted spacer takes whatever width the two columns leave, keeping them packed at
        // the start of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Lays out one tile per balance, in list order, with 6dp between tiles. The row scrolls
 * horizontally when the tiles are wider than the card.
 */
@Composable
private fun FuelTypesRow(balances: List<UahBalanceUiModel>, selectedFuel: MutableState<UahBalanceUiModel>) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each tile receives the whole list so its click handler can clear the other entries'
        // selected flags.
        balances.forEach { model ->
            FuelTypeItem(balances, selectedFuel, model)
        }
    }
}

/**
 * Declared on RowScope so the outer box can use align(Alignment.CenterVertically) as a child of
 * the tile row.
 */
@Composable
private fun RowScope.FuelTypeItem(
    balances: List<UahBalanceUiModel>,
    selectedFuel: MutableState<UahBalanceUiModel>,
    model: UahBalanceUiModel
) {
    // The 52dp box is 4dp larger than the 48dp tile pinned to its bottom-start corner. The 16dp
    // radio icon at top-end therefore hangs over the tile's corner into that margin.
    Box(
        modifier = Modifier
            .size(width = 52.dp, height = 52.dp)
            .align(Alignment.CenterVertically)
            .clickable {
                // Only the tapped fuel type stays selected
                balances.forEach {
                    // Flags are cleared before the tapped model is set, so afterwards exactly one
                    // entry in the list is selected. Balance depends on this for first {
                    // it.selected }.
                    it.selected = false
                }
                model.selected = true
                // Writing the shared state is the step that triggers recomposition. The border
                // colors and radio icons then redraw from the updated selected flags.
                selectedFuel.value = model
            }
    ) {
        // The border is declared before size and background, so it outlines the 48dp rounded tile.
        // The 10dp padding only shrinks the area left for the icon.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .border(
                    width = 2.dp,
                    color = if (model.selected) accentMainColor else whiteColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .size(width = 48.dp, height = 48.dp)
                .background(blackColor, RoundedCornerShape(6.dp))
                .padding(10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = model.imageRes),
                contentDescription = "",
                modifier = Modifier.wrapContentSize().size(32.dp),
            )
        }
        // The radio icon repeats the selection state that the border color shows.
        Image(
            painter = painterResource(
                id = if (model.selected) {
                    R.drawable.ic_radio_active
                } else {
                    R.drawable.ic_radio_inactive
                }
            ),
            contentDescription = "",
            modifier = Modifier.height(16.dp).width(16.dp).align(Alignment.TopEnd)
        )
    }
    // Keyed on the selected fuel; the effect itself does nothing
    LaunchedEffect(selectedFuel.value) {
    }
}

/**
 * Renders one fixed-height card showing the card type, the masked number, an optional limit
 * status, the optional fuel balance block and an optional scan section. A tap anywhere outside the
 * fuel tiles reports the card to clickListener.onCardClick.
 */
@Composable
fun UAHCardScanItemView(
    modifier: Modifier = Modifier,
    card: CardUiModel,
    clickListener: CardsListener,
    isScanExists: Boolean = false,
) {
    // Uses the same null-or-empty test that Balance uses for its early return, so the chosen
    // height matches whether the balance block is drawn.
    val hasBalances = !card.uahCardBalances.isNullOrEmpty()
    // The height is fixed rather than measured, so it has to match what is drawn: 72dp for the
    // header alone, 120dp with a scan, 212dp with balances, and 248dp with both. The steps are not
    // additive: a scan adds 48dp without balances but only 36dp with them.
    val cardHeight = when {
        hasBalances && isScanExists -> 248
        hasBalances -> 212
        isScanExists -> 120
        else -> 72
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight.dp),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(whiteColor),
        elevation = CardDefaults.elevatedCardElevation(),
    ) {
        // The click is on the whole column. The fuel tiles' own clickable modifiers consume their
        // taps, so choosing a fuel does not also fire onCardClick.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { clickListener.onCardClick(card) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 12dp padding on every side around a 48dp-high row gives 72dp, which is the smallest
            // card height in cardHeight.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .height(48.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Box(
                    modifier =
                        Modifier
                            .size(48.dp)
                            .align(Alignment.CenterVertically)
                            .background(blackColor, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_uah),
                        contentDescription = "",
                        modifier = Modifier.wrapContentSize(),
                    )
                }
                // The weight gives the text column all the width between the icon tile and the end
                // of the row, minus 12dp at the start and 6dp at the end.
                Column(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(start = 12.dp, end = 6.dp)
                            .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = card.typeLabelId),
                        style = filterTitle,
                        color = MaterialTheme.colorScheme.onBackground,
                        lineHeight = 18.dp.dpToSp(),
                        fontSize = 14.dp.dpToSp(),
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The limit status and the dot separator appear only when cardDetails is
                        // non-null and non-empty. Otherwise the masked number sits alone under the
                        // type label.
                        card.cardDetails?.let { cardDetails ->
                            if (cardDetails.isNotEmpty()) {
                                CardLimitStatus()
                                Spacer(modifier = Modifier.width(6.dp))
                                DotView(Modifier.align(Alignment.CenterVertically))
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                        }
                        Text(
                            text = card.maskedCardNum,
                            style = cardNumberStyle,
                            lineHeight = 18.dp.dpToSp(),
                            fontSize = 14.dp.dpToSp(),
                            color = MaterialTheme.colorScheme.onBackground,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Draws nothing when there are no balances. Its content adds height only in the
            // hasBalances cases that cardHeight budgets for.
            Balance(card)
            Spacer(modifier = Modifier.height(12.dp))
            // The scan section is gated by the same isScanExists flag that added extra height in
            // cardHeight.
            if (isScanExists) {
                CardScan(clickListener, card)
            }
        }
    }
}
