/*
 * Compose UI for the shop basket bottom sheet, in an expanded form and a peek form. The expanded
 * form stacks a title, a scrollable list of the selected products, a divider, two total rows and a
 * pay button. The peek form keeps only the payable row and the button. Both read the caller's
 * MutableIntState for the sum, so the amounts redraw when the caller changes it. Both hand the
 * same Set of ProductUI to ShopSelectionListener.onItemsSelected when the button is tapped.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.altevik.android.common.util.kopToUah
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.theme.dashesColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.goodsNameTextStyle
import com.altevik.android.okko_driver.ui.theme.goodsValueTextStyle
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.totalSumTextStyle
import com.altevik.android.okko_driver.ui.view.DottedHorizontalShape
import kotlinx.coroutines.CoroutineScope

/*
        ExpandedBottomSheet.kt - компонент расширенного нижнего листа.
        Описание: отображает детали выбранных товаров, итоговые
        суммы и кнопку подтверждения оплаты.
*/
@Composable
fun ExpandedBottomSheet(
    listener: ShopSelectionListener,
    selectedGoods: Set<ProductUI>,
    totalSum: MutableIntState,
    @StringRes sheetButtonText: Int
) {

    // Children are placed top to bottom in the order written below, so the totals and button
    // always sit under the product list.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        BottomSheetTitle(title = stringResource(R.string.basket))

        // The enclosing ColumnScope is passed in so the list can call weight and share the
        // column's height with the rows that follow it.
        ItemCrossSaleList(this, selectedGoods)

        BottomSheetDivider()
        // Both rows format the same totalSum.intValue, so in this code the basket price and the
        // amount to pay show the same figure in different styles.
        TotalPriceRow(totalSum)
        PriceForPaymentRow(totalSum)
        PayButton(listener, selectedGoods, sheetButtonText)
    }
}

/**
 * The sheet at its peek height: the sum to pay and the button that hands the chosen goods on, as in
 * the expanded sheet without its list.
 */
@Composable
fun TotalSumBottomSheet(
    totalSum: MutableIntState,
    selectedGoods: Set<ProductUI>,
    scope: CoroutineScope,
    @StringRes sheetButtonText: Int,
    listener: ShopSelectionListener
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // These are the same two composables the expanded sheet uses, so the peek and expanded
        // states show the same amount and react to a click in the same way.
        PriceForPaymentRow(totalSum)
        PayButton(listener, selectedGoods, sheetButtonText)
    }
}

@Composable
private fun PriceForPaymentRow(totalSum: MutableIntState) {
    // The two padding calls add up: 20dp above, 8dp below and 16dp on each side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 4.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.total_to_pay),
            style = goodsValueTextStyle,
            fontSize = 16.dp.dpToSp()
        )
        // Reading intValue during composition subscribes this Text to the state, so a new sum
        // redraws only the places that read it.
        Text(
            text = stringResource(R.string.uah, totalSum.intValue.kopToUah()),
            style = totalSumTextStyle,
            fontSize = 20.dp.dpToSp(),
            fontWeight = FontWeight(900)
        )
    }
}

@Composable
private fun TotalPriceRow(totalSum: MutableIntState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label and value here are 14sp, smaller than the 16sp and 20sp used in the payable
        // row, which keeps that row the most prominent.
        Text(
            text = stringResource(R.string.total_price),
            style = goodsNameTextStyle,
            fontSize = 14.dp.dpToSp()
        )
        Text(
            text = stringResource(R.string.uah, totalSum.intValue.kopToUah()),
            style = goodsValueTextStyle,
            fontSize = 14.dp.dpToSp()
        )
    }
}

@Composable
private fun PayButton(
    clickListener: ShopSelectionListener,
    products: Set<ProductUI>,
    @StringRes sheetButtonText: Int
) {
    // The whole 52dp-high rounded surface is the tap target, inset by 16dp on every side.
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .height(52.dp)
            .fillMaxWidth()
            .clickable {
                // The listener receives the set captured at the last composition, so it gets the
                // goods shown on screen when the tap happened.
                clickListener.onItemsSelected(products)
            },
        shape = RoundedCornerShape(4.dp),
        color = green
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(sheetButtonText),
                style = MaterialTheme.typography.titleMedium,
                color = Color.White
            )
        }
    }
}

@Composable
private fun ItemCrossSaleList(scope: ColumnScope, selectedGoods: Set<ProductUI>) {
    with(scope) {
        // With more than three goods, fill is true and the list stretches over all the height the
        // column has left. With three or fewer it may stay shorter than that space. In both cases
        // the weight keeps the rows below on screen. For example, two goods wrap their content,
        // while five fill the space and scroll.
        val isOnMiddleState = selectedGoods.size > 3
        val listModifier = Modifier
            .fillMaxWidth()
            .weight(1f, isOnMiddleState)

        LazyColumn(
            modifier = listModifier,
            contentPadding = PaddingValues(bottom = 8.dp)
        ) {
            // toList gives the set a fixed order with indexes. For three goods, indexes 0 to 2 are
            // drawn and dividers follow only 0 and 1.
            itemsIndexed(selectedGoods.toList()) { index, uiData ->
                ItemCrossSaleDetails(uiData)
                if (index < selectedGoods.size - 1) { // Не рисуем разделитель под последним элементом
                    ItemCrossSaleDivider()
                }
            }
        }
    }
}

@Composable
private fun ItemCrossSaleDetails(uiData: ProductUI) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        DetailRow(
            key = stringResource(R.string.name_),
            value = uiData.articleName.toString(),
        )
        DetailRow(
            key = stringResource(R.string.quantity),
            value = uiData.count.toString()
        )
        // Each line's price is quantity times unit price, taken before formatting. For example,
        // count 3 and price 1250 pass 3750 to kopToUah.
        DetailRow(
            key = stringResource(R.string.price),
            value = stringResource(R.string.uah, (uiData.count * uiData.price).kopToUah())
        )
    }
}

@Composable
private fun ItemCrossSaleDivider() {
    // The 1dp-high box is painted with dashesColor through DottedHorizontalShape, which receives a
    // 6.5dp step. A solid line would appear if a plain shape were used.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                color = dashesColor,
                shape = DottedHorizontalShape(step = 6.5f.dp)
            )
    )
}

@Composable
private fun BottomSheetTitle(title: String) {
    // The title gets 16dp below it and on each side but no top padding, so it starts right at the
    // top of the column.
    Text(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        text = title,
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun BottomSheetDivider() {
    // The divider separates the product list from the totals, with 8dp above and below it and gray
    // at 20% alpha.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        color = Color.Gray.copy(alpha = 0.2f)
    )
}

@Composable
private fun DetailRow(key: String, value: String) {
    // SpaceBetween pushes the key to the left edge and the value to the right. The row adds no
    // side padding because ItemCrossSaleDetails already adds 16dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = key,
            style = goodsNameTextStyle,
            fontSize = 14.dp.dpToSp()
        )
        Text(
            text = value,
            style = goodsValueTextStyle,
            fontSize = 14.dp.dpToSp()
        )
    }
}
