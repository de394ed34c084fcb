/*
 * Renders a fixed goods row into a ComposeView: `GoodsCard.draw` installs the composition and
 * passes the product count to the private `Screen` composable. `Screen` lays out the burger
 * drawable beside a column with the title and formatted count above the subtitle. Only the count
 * varies; the image and texts come from fixed resources.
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
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsDescription
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsImage
import com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views.FuelGoodsName

class GoodsCard(private val composeView: ComposeView) {

    fun draw(productsCount: Int) {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed rather
            // than when the view detaches, so a recycled row keeps its composition. Calling `draw`
            // again replaces the content through `setContent`.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(productsCount)
            }
        }
    }
}

@Composable
private fun Screen(productsCount: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        FuelGoodsImage(R.drawable.img_goods_burger)
        Column(
            modifier =
                Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FuelGoodsName(R.string.title_koffee, stringResource(R.string.title_count_formatted, productsCount))
            Spacer(modifier = Modifier.height(8.dp))
            FuelGoodsDescription(stringResource(R.string.sub_title_koffee))
        }
    }
}
