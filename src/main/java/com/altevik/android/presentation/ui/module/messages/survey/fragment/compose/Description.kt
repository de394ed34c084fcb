/*
 * Renders an optional HTML string as styled subtitle text, parsing it only once for each distinct
 * string.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveySubtitle

@Composable
fun Description(
    modifier: Modifier = Modifier,
    html: String?
) {
    // A null html draws nothing and takes up no space.
    if (html == null)
        return
    // Keyed on html, so the parse reruns only when the string changes, not on every recomposition.
    val subtitle = remember(html) { AnnotatedString.fromHtml(htmlString = html) }
    // Start padding depends on a plain substring test: "<ul><li>A</li></ul>" gets 10dp and
    // "<p>A</p>" gets 16dp, while the end always keeps 16dp.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .padding(
                start = if (html.contains("<ul>")) 10.dp else 16.dp,
                end = 16.dp
            ),
        text = subtitle,
        style = surveySubtitle
    )
}
