/*
 * Draws one row of the lazy list: the line at the given index. When that index is in the match
 * list, the matched part is bold and black. The background is yellow when needToMark returns true
 * for the row. Reading searchCounter, searchQuery and nextItem inside the composable makes the row
 * recompose whenever any of them changes.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.substringAfterIgnore
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.substringBeforeIgnore

internal class SearchableItemContent(
    private val items: List<String>,
    private val searchCounter: MutableState<List<Int>>,
    private val nextItem: MutableState<Int>,
    private val searchQuery: MutableState<String>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        val text = items[it]

        Text(
            text = if (searchCounter.value.contains(it)) {
                // Splits the line into a plain prefix, a bold middle and a plain suffix from the
                // helper results. For example, if they return "ab" and "ef" for "abcdef", the
                // middle is substring(2, 4), which is "cd".
                val startIndex = text.substringBeforeIgnore(searchQuery.value)
                val endIndex = text.substringAfterIgnore(searchQuery.value)
                // An empty suffix makes the bold middle run from the end of the prefix to the end
                // of the line.
                val subStringAfter = if (endIndex.isEmpty()) {
                    text.substring(startIndex.length)
                } else {
                    // coerceAtLeast keeps the end index from falling below the start, so an
                    // overlapping prefix and suffix give an empty middle instead of an exception.
                    text.substring(startIndex.length, (text.length - endIndex.length).coerceAtLeast(startIndex.length))
                }
                buildAnnotatedString {
                    append(startIndex)
                    withStyle(
                        style = SpanStyle(
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(subStringAfter)
                    }
                    append(endIndex)
                }
            } else {
                buildAnnotatedString { append(text) }
            },
            modifier = Modifier.background(
                if (needToMark(
                        searchCounter = searchCounter,
                        nextItem = nextItem,
                        it = it
                    )
                ) Color.Yellow else Color.Transparent
            )
        )

    }

}
