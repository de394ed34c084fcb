/*
 * Fills a host ComposeView with a fuel card: a circular fuel image beside a column that holds the
 * title with a formatted litre count and a hint text. draw sets the disposal strategy and the
 * content. The private Screen composable builds the row from the shared goods views and picks the
 * hint by whether the volume is positive.
 */
package com.altevik.android.presentation.ui.adapters.rv.presents.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsDescription
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsImage
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsName

class FuelCard(private val composeView: ComposeView) {

    fun draw(fuelVolume: Double) {
        // Set before setContent so the composition is disposed when the view tree's lifecycle
        // owner is destroyed, not when the view leaves the window. Calling draw again replaces the
        // earlier content.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(fuelVolume = fuelVolume)
        }
    }
}


@Composable
private fun Screen(fuelVolume: Double, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        FuelGoodsImage(R.drawable.img_gasoline_costs)
        // A weight of 1 gives this column all the width left after the 72dp image and the 12dp
        // start padding.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FuelGoodsName(
                R.string.title_fuel, stringResource(
                    R.string.title_x_liter, FormatUtils.formatRoundedValue(
                        fuelVolume.toDouble(),
                        false,
                        true
                    )
                )
            )
            Spacer(Modifier.height(8.dp))

            // Only a strictly positive volume shows the usage text. For example, 0.0, a negative
            // value, or NaN (which fails the comparison) all get the no-volume text.
            FuelGoodsDescription(
                description = stringResource(
                    id = if (fuelVolume > 0.0) R.string.title_coupons_how_use
                    else R.string.text_coupons_no_volume
                )
            )
        }
    }
}
