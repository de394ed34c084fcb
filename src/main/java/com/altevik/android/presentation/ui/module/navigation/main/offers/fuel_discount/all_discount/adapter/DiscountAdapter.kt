package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.view_model.offer.FuelDiscountView

/**
 * Hosts discount UI in one ComposeView; each draw call replaces whatever content the view showed
 * before.
 */
class DiscountAdapter(private val composeView: ComposeView, val onDiscountClick: DiscountClickListener?) {

    fun drawRow(discounts: List<FuelDiscountView>?) {
        // A null list draws nothing and leaves the previous content on screen.
        if (discounts != null) {
            composeView.apply {
                // Keeps the composition alive across detach and reattach, disposing it only when
                // the view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DiscountsRow(discounts = discounts, onDiscountClick = onDiscountClick)
                }
            }
        }
    }

    fun drawColumn(discounts: List<FuelDiscountView>?) {
        if (discounts != null) {
            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DiscountsList(discounts = discounts, onDiscountClick = onDiscountClick)
                }
            }
        }
    }

    fun drawDetailItem(discount: FuelDiscountView){

        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Fixed 138 dp height minus 24 dp vertical padding leaves 114 dp for the row.
                Column (modifier = Modifier
                    .fillMaxWidth()
                    .height(138.dp)
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally){
                    // As the only weighted child, the row takes all 114 dp whatever the weight
                    // value.
                    Row (
                        modifier = Modifier
                            .weight(0.8f),
                        // a single group is centered, several are spaced apart
                        horizontalArrangement = if (discount.groups?.size == 1) Arrangement.Center else Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.Top){
                        // When this check fails, the row stays empty but the card keeps its full
                        // height.
                        if (discount.isPossibleValid()){
                            val groups = discount.groups
                            if (groups != null) {
                                groups.forEach {
                                    Group(it, groups.size)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
