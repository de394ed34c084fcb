/*
 * Shows the current file as a lazy-list item: a bold, centered title with the file name, then the
 * file's text. Both values are MutableState objects shared with the caller. Reading them here
 * means any write recomposes this item, including the clear that a tap on the title performs.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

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

private class CurrentFileItem(
    private val currentFile: MutableState<String>,
    private val currentFileName: MutableState<String>
) {
    
    @Composable
    fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title shows only while there is content, and blank or whitespace-only text hides
            // it. Tapping the title sets the content to "", so the title removes itself.
            if (currentFile.value.isNotBlank()) {
                Text(
                    text = currentFileName.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { currentFile.value = "" },
                    fontSize = MaterialTheme.typography.h4.fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // Always drawn, so empty content still leaves an empty Text here.
            Text(text = currentFile.value)
        }
    }
}
