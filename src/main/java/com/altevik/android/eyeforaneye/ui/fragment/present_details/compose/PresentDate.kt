/*
 * Shows a prize date as uppercase text centered on a 33 dp tall drawable border. The date is
 * formatted with DateFormatUtil's localized day-month-year pattern, inserted into the model's
 * string template and drawn in the model's color. A null date draws nothing.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsDateUIModel
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite11Normal
import java.util.Locale

@Composable
fun PresentDate(modifier: Modifier, presentDetailsDateUIModel: PresentDetailsDateUIModel) {
    val pureDate = presentDetailsDateUIModel.date
    // A null date emits no layout at all, so the block takes no space instead of showing an empty
    // border.
    if (pureDate != null) {
        // FillBounds stretches the border image to the box's full width and 33 dp height, ignoring
        // its aspect ratio.
        Box(
            modifier = modifier
                .height(33.dp)
                .paint(
                    painterResource(id = presentDetailsDateUIModel.dateBorderDrawableResId),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Uppercasing with Locale.ROOT gives the same result whatever the device locale, so
            // language-specific case rules never apply.
            Text(
                text = stringResource(
                    presentDetailsDateUIModel.dateTemplate,
                    pureDate.toString(DateFormatUtil.dateDMY.toLocalizedPattern())
                ).uppercase(Locale.ROOT),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 5.dp),
                color = presentDetailsDateUIModel.dateTextColor,
                textAlign = TextAlign.Center,
                style = pixelStyleWhite11Normal()
            )
        }
    }
}
