/*
 * Stacks a pixel-style progress bar above the used-liters text in a top-start column, with both
 * fed from one PresentDetailsFuelUIModel.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsFuelUIModel
import com.altevik.android.eyeforaneye.ui.view.compose.PixelProgressBar

@Composable
fun FuelBlock(modifier: Modifier, presentDetailsFuelUIModel: PresentDetailsFuelUIModel) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PixelProgressBar(modifier = Modifier, progress = presentDetailsFuelUIModel.progress)
        // The 10 dp top padding is the only spacing between the bar and the liters line. The
        // caller's modifier styles just the column, not the bar.
        UsedLiters(modifier = Modifier.padding(top = 10.dp), liters = presentDetailsFuelUIModel.usedLiters)
    }
}
