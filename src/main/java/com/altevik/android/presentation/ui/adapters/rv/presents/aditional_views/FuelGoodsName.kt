/*
 * Lays out a goods title, read from a string resource, beside a count badge on a tinted
 * background. Both sit in one row that sizes to its content and are centered vertically.
 */
package com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.new_auth.theme.darkPlumbMedium14sp
import com.altevik.android.presentation.ui.module.new_auth.theme.redPinkRotondaCBold16sp

@Composable
fun FuelGoodsName(titleRes: Int, count: String) {
    Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The title has no weight and is measured first, so it takes the width it needs before the
        // spacer and badge get the rest. It wraps to at most two lines.
        Text(
            text = stringResource(titleRes),
            style = darkPlumbMedium14sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.width(4.dp))
        // The caller passes the count already formatted. The background comes before the padding,
        // so the rounded tint also covers the 6dp inset around the one-line text.
        Text(
            text = count,
            modifier = Modifier
                .background(
                    color = Color(0x19EF4046),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(6.dp),
            style = redPinkRotondaCBold16sp,
            maxLines = 1,
        )
    }
}
