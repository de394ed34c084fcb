/*
 * Shows a survey title by converting its text into an annotated string and drawing it full width
 * with horizontal and top padding in the survey title style.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.common.util.toHtmlAnnotatedString
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyTitle

@Composable
fun Title(modifier: Modifier = Modifier, text: String) {
    // Keying remember on text means the conversion runs again only when the text changes, not on
    // every recomposition.
    Text(
        text = remember(text) { text.toHtmlAnnotatedString() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        style =  surveyTitle
    )
}
