/*
 * Draws one prize tile: an image chosen from the prize's type and status, a 20 dp gap, then a
 * LookOverButton. Tapping the tile or the button calls the same onPresentClick with the prize,
 * through two private wrappers that differ only in name. When no small image is found, an empty
 * Box of the same minimum size keeps tile heights even.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.LookOverButton
import com.altevik.android.eyeforaneye.ui.util.MyPresentTypeUtil

@Composable
fun PresentItem(
    present: MyPrizeModel,
    onPresentClick: (MyPrizeModel) -> Unit
) {
    Column(
        modifier = Modifier
            .defaultMinSize(minWidth = 130.dp, minHeight = 154.dp)
            .fillMaxWidth()
            .background(Color.Transparent)
            .clickable { onPresentClick.invokeCardClick(present) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Yields a drawable resource id or null; the colour filter is taken separately from the
        // whole prize.
        MyPresentTypeUtil.defineSmallImage(
            presentType = present.prizeType,
            presentStatus = present.prizeStatus
        )?.let {
            // A 1.2745 width-to-height ratio makes a 130 dp wide image about 102 dp tall, matching
            // the placeholder's minimum height.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = 130.dp, minHeight = 102.dp)
                    .aspectRatio(1.2745f),
                colorFilter = MyPresentTypeUtil.getPresentImageColorFilter(present)
            )
        } ?: run {
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 130.dp, minHeight = 102.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        LookOverButton { onPresentClick.invokeLookOverClick(present) }
    }
}

private fun ((MyPrizeModel) -> Unit).invokeLookOverClick(
    present: MyPrizeModel
) {
    this(present)
}

private fun ((MyPrizeModel) -> Unit).invokeCardClick(
    present: MyPrizeModel
) {
    this(present)
}
