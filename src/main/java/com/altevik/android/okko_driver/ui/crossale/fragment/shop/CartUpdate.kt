/*
 * Applies one product's quantity change to the shared cart state. It adds or removes the product,
 * logs the matching analytics action, recomputes the total, then shows or hides the bottom sheet
 * and sets the bottom padding from the state the sheet ends in. It suspends while the sheet
 * animates, so it must be called from a coroutine.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.ProductUI

@OptIn(ExperimentalMaterial3Api::class)
suspend fun updateCartSelection(
    product: ProductUI,
    selectedGoods: MutableState<Set<ProductUI>>,
    analytics: OkkoDriverAnalytics,
    totalSum: MutableIntState,
    bottomSheetState: SheetState,
    paddingBottomState: MutableState<Dp>,
) {
    // Товар с ненулевым количеством добавляем в корзину, если его там ещё нет
    if (product.count > 0) {
        // Only a product not yet in the set is added and reported, so a repeated positive count
        // leaves both the set and analytics untouched.
        if (!selectedGoods.value.contains(product)) {
            selectedGoods.value += product
            analytics.action(
                Action.CROSS_PLUS,
                hashMapOf(
                    "id" to product.articleCode,
                    "name" to (product.articleName ?: "")
                )
            )
        }
    } else {
        // Нулевое количество — убираем товар из корзины
        selectedGoods.value -= product
        // CROSS_MINUS is logged on every zero count, whether or not the product was in the set.
        analytics.action(
            Action.CROSS_MINUS,
            hashMapOf(
                "id" to product.articleCode,
                "name" to (product.articleName ?: "")
            )
        )
    }

    // The total is recomputed from the whole set rather than adjusted, e.g. price 100 × count 2
    // plus price 50 × count 1 gives 250.
    totalSum.intValue = selectedGoods.value.sumOf {
        it.price * it.count
    }
    if (selectedGoods.value.isNotEmpty()) {
        bottomSheetState.partialExpand()
    } else {
        bottomSheetState.hide()
    }
    // The sheet state is read only after the awaited partialExpand or hide, so the padding follows
    // where the sheet ended up: TOTAL_SUM_HEIGHT when partially expanded, otherwise 12 dp.
    paddingBottomState.value =
        if (bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
            TOTAL_SUM_HEIGHT
        } else {
            12.dp
        }
}
