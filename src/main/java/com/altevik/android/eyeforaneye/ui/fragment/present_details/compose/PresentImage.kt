/*
 * Shows a present's drawable at a fixed 244 by 186 dp, tinted with the model's optional color
 * filter. When the model has no drawable, an empty box of the same size stands in, so the layout
 * around it does not shift.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsImageUIModel

@Composable
fun PresentImage(
    modifier: Modifier,
    presentDetailsImageUIModel: PresentDetailsImageUIModel
) {
    // A null contentDescription marks the image as decorative for accessibility services.
    presentDetailsImageUIModel.presentDrawableRes?.let { presentDrawableRes ->
        Image(
            painter = painterResource(id = presentDrawableRes),
            modifier = modifier.size(244.dp, 186.dp),
            contentDescription = null,
            colorFilter = presentDetailsImageUIModel.colorFilter
        )
    } ?: run {
        // This placeholder applies the caller's modifier, like the image does.
        Box(
            modifier = modifier.size(244.dp, 186.dp)
        )
    }
}
