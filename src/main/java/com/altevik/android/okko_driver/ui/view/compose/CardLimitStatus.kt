/*
 * Shows the limits string as a small outlined tag, framed by a 1dp yellow border with 4dp rounded
 * corners.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.promptStyleYellow
import com.altevik.android.okko_driver.ui.theme.yellow

@Composable
fun CardLimitStatus() {
    // The border comes before the padding in the chain, so the 6dp and 4dp padding sits inside the
    // frame. Color.Unspecified lets the text colour come from promptStyleYellow. Font size and
    // line height are derived from 12dp and 20dp through dpToSp.
    Text(
        text = stringResource(R.string.limits),
        modifier = Modifier
            .border(BorderStroke(1.dp, color = yellow), shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        color = Color.Unspecified,
        style = promptStyleYellow,
        fontSize = dpToSp(12.dp),
        lineHeight = dpToSp(20.dp),
    )


}
