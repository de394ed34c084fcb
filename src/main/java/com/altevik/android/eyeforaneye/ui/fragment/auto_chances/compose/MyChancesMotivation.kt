/*
 * Builds one annotated string from upper-cased resource text followed by two extra characters,
 * then shows it centred in a light-gray pixel style.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleLightGray10Normal
import com.altevik.android.eyeforaneye.ui.theme.sp

@Composable
fun MyChancesMotivation(modifier: Modifier) {
    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.my_chances_motivational_text).uppercase())
        append("\u2009")
        // Only the final character gets this span, so it renders at the 12.dp-based size while the
        // rest keeps the text style passed to Text below.
        withStyle(SpanStyle(fontSize = sp(12.dp))) {
            append("\u263A")
        }
    }
    Text(
        text = annotatedText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = pixelStyleLightGray10Normal(20.dp)
    )
}
