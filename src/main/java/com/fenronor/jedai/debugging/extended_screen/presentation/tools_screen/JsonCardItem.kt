/*
 * Lazy-list item content that renders the string at a given index with JsonCard. It passes along
 * the context and the shared file name and file content states.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class JsonCardItem(
    private val items: List<String>,
    private val context: Context,
    private val currentFileName: MutableState<String>,
    private val currentFile: MutableState<String>
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) = JsonCard(scope, context, items[index], currentFileName, currentFile)
}
