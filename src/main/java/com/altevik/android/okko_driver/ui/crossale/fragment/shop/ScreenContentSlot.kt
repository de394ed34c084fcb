/*
 * Bundles everything the shop screen content needs into one object that can be called like a
 * composable function. Calling it forwards the stored values to Content unchanged. onCartChanged
 * is the only public property, so callers can reuse the same cart callback elsewhere.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.CategoryUI
import com.altevik.android.okko_driver.ui.model.ProductUI

@OptIn(ExperimentalMaterial3Api::class)
internal class ScreenContentSlot(
    private val categories: List<CategoryUI>,
    private val address: String,
    private val bottomSheetState: SheetState,
    private val listener: ShopSelectionListener,
    val onCartChanged: (product: ProductUI) -> Unit,
    private val paddingBottomState: MutableState<Dp>,
    private val analytics: OkkoDriverAnalytics,
) {

    // Scaffold content; the padding values are not used
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Values pass straight through, with address given as adr and paddingBottomState given as
        // paddingBottom.
        Content(
            list = categories,
            adr = address,
            bottomSheetState = bottomSheetState,
            shopSelectionListener = listener,
            onCartChanged = onCartChanged,
            paddingBottom = paddingBottomState,
            analytics = analytics,
        )
    }
}
