/*
 * Draws one category's products as a top-aligned vertical column of rows, with a divider between
 * each pair of neighbouring rows. Each row's count change is passed to the constructor callback
 * together with that row's product, so the caller learns which product changed and its new count.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.altevik.android.okko_driver.ui.main.fragment.menu.HorizontalDivider
import com.altevik.android.okko_driver.ui.model.CategoryUI
import com.altevik.android.okko_driver.ui.model.ProductUI

internal class CategoryCrossSaleProducts(
    private val category: CategoryUI,
    private val onItemCrossSaleCountChanged: (ProductUI, Int) -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val products = category.products
        // A null product list draws nothing, while an empty list draws an empty column.
        if (products != null) {
            val productsSize = products.size
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                products.forEachIndexed { index, productUI ->
                    ItemCrossSaleRow(productUI, onCountChanged = {
                        onItemCrossSaleCountChanged(
                            productUI,
                            it
                        )
                    })
                    // Dividers appear only between rows: three products get dividers after indexes
                    // 0 and 1, but not after the last row.
                    if (index != productsSize - 1) {
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
