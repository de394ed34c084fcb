/*
 * Renders one category entry of a lazy list: the category's item followed by a 12 dp gap. When the
 * category is expanded, a coroutine in the given scope waits, scrolls the list toward that
 * category, and then logs an analytics click with the category's name.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.CategoryUI
import com.altevik.android.okko_driver.ui.model.ProductUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ItemContentLambda(
    private val items: List<CategoryUI>,
    private val onCartChanged: (ProductUI) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val categories: List<CategoryUI>,
    private val analytics: OkkoDriverAnalytics
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        // The new count is dropped, so onCartChanged gets only the product.
        CategoryCrossSaleItemCrossSale(
            category = item,
            onItemCrossSaleCountChanged = { product, _ -> onCartChanged(product) },
            onExpand = { visible ->
                if (visible)
                    scope.launch {
                        // short pause before scrolling to the opened category
                        delay(300)
                        // The position comes from categories, not items, plus one. A category at
                        // position 2 scrolls to list index 3. A category that is not found gives
                        // -1 + 1, which is index 0.
                        listState.animateScrollToItem(categories.indexOf(item) + 1)
                        // animateScrollToItem suspends, so the click is logged only after the
                        // scroll ends.
                        analytics.click(
                            Click.CROSS_CATEGORY_OPEN,
                            hashMapOf("name" to (item.name ?: ""))
                        )
                    }
            }
        )

        Spacer(Modifier.height(12.dp))
    }
}
