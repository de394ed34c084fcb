/*
 * Shows a string resource in upper case, centred within a box sized by the caller's modifier and
 * styled by pixelStyleGray14Normal.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.placeholders

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleGray14Normal

@Composable
fun TextPlaceholder(
    modifier: Modifier,
    @StringRes resId: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(resId).uppercase(),
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = pixelStyleGray14Normal(26.dp, letterSpacing = 0.05.dp)
        )
    }
}
