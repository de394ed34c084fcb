/*
 * Renders one string resource as centred, upper-cased text in a theme pixel style, and leaves all
 * placement and sizing to the caller's modifier.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite13Normal

@Composable
fun AboutAutoHeader(modifier: Modifier) {
    Text(
        text = stringResource(id = R.string.about_auto_under_header).uppercase(),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = pixelStyleWhite13Normal(24.dp)
    )
}
