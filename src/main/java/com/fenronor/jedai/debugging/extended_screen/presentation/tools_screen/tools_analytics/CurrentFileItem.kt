/*
 * Renders one lazy-list item that shows a file's text, with the file's name as a title above it
 * when the text is present. Both values live in MutableState objects owned by the caller, so
 * changes made here also recompose anything else that reads them.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CurrentFileItem(
    currentFile: MutableState<String>,
    currentFileName: MutableState<String>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNotBlank treats whitespace-only content as empty, so the title is hidden in that case
        // while the body text below is still drawn.
        if (currentFile.value.isNotBlank()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { currentFile.value = "" },
                text = currentFileName.value,
                fontSize = MaterialTheme.typography.h4.fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Drawn without any condition, so an empty currentFile produces an empty Text rather than
        // no text element at all.
        Text(
            text = currentFile.value
        )
    }
}
