/*
 * Compose helpers for a debugging tools screen: a padded full-width column, a tappable header that
 * flips a caller-owned Boolean state, a collapsible bordered key/value section, and a bar that
 * steps through search matches in a lazy list. DataColumnCollapsable builds on ConfigColumn and
 * ConfigText, and the state that the header toggles also drives the section's AnimatedVisibility.
 * SearchNavigation keeps a list of matched item indices and a cursor into that list; each arrow
 * scrolls to a match and then moves the cursor, wrapping at either end. The String extensions at
 * the end work like the standard substring helpers but find the delimiter without regard to case.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * The caller's modifier comes first in the chain, and full width plus 8dp padding are always added
 * after it.
 */
@Composable
fun ConfigColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
fun ConfigText(
    title: String,
    size: Int,
    switch: MutableState<Boolean>,
    withArrow: Boolean = true
) {
    // With the arrow, an open state shows "↑" and a closed state shows "↓". Without the arrow the
    // text still ends in a space, so "Logs" becomes "Logs ".
    val text =
        title + " " + if (withArrow) {
            if (switch.value) "↑" else "↓"
        } else ""
    Text(
        text = text,
        modifier = Modifier
            .clickable {
                // The state belongs to the caller, so every composable that reads the same state
                // recomposes when it flips.
                switch.value = !switch.value
            }
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        fontSize = size.sp
    )
}

@Composable
fun DataColumnCollapsable(
    title: Title,
    data: Map<String, String> = mapOf(),
    expanded: Boolean = false,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The expanded parameter only sets the starting value; remember keeps the toggled value across
    // recompositions, so later changes to the parameter are ignored.
    val state = remember { mutableStateOf(expanded) }
    ConfigColumn {
        ConfigText(
            title = title.text,
            size = title.size,
            switch = state
        )
        AnimatedVisibility(
            visible = state.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color.LightGray,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(8.dp)
            ) {
                // A divider goes only between entries. Three entries get dividers after index 0
                // and index 1. An empty map draws no rows before content.
                data.entries.forEachIndexed { index, entry ->
                    TitleText(title = entry.key)
                    Text(text = entry.value)
                    if (index != data.size - 1) {
                        Divider(
                            modifier = Modifier.padding(
                                top = 8.dp, bottom = 8.dp
                            )
                        )
                    }
                }
                // The extra content sits inside the bordered box, so it shows only while the
                // section is expanded.
                content()
            }
        }
    }
}

/**
 * searchCounter holds indices of items in the lazy list, and nextItem is a position within
 * searchCounter. The bar is hidden while searchCounter is empty.
 */
@Composable
fun SearchNavigation(
    searchCounter: MutableState<List<Int>>,
    scrollState: LazyListState,
    nextItem: MutableState<Int>
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()

    AnimatedVisibility(
        visible = searchCounter.value.isNotEmpty(),
        enter = fadeIn() + expandHorizontally(),
        exit = fadeOut() + shrinkHorizontally()
    ) {
        Row(
            Modifier.height(IntrinsicSize.Max),
        ) {
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "Search",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.CenterVertically)
                    .size(40.dp)
                    .clickable {
                        scope.launch {
                            // The scroll target is found by looking up the cursor position in
                            // searchCounter, not by using the cursor as an item index directly.
                            scrollState.animateScrollToItem(
                                searchCounter.value[nextItem.value]
                            )
                        }
                        // The true argument forces focus off whatever holds it, such as a search
                        // field.
                        focusManager.clearFocus(true)
                        // Moves forward with wraparound. With 3 matches, a cursor at 2 goes back
                        // to 0, and otherwise it goes up by one.
                        nextItem.value =
                            if (nextItem.value == searchCounter.value.size - 1) {
                                0
                            } else {
                                nextItem.value + 1
                            }
                    }
            )
            // Shown counting from one, so a cursor at 0 with 3 matches reads "1/3".
            Text(
                text = "${nextItem.value + 1}/${searchCounter.value.size}",
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
            )
            Icon(
                imageVector = Icons.Default.ArrowDropUp,
                contentDescription = "Search",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(40.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        scope.launch {
                            scrollState.animateScrollToItem(
                                searchCounter.value[nextItem.value]
                            )
                        }
                        focusManager.clearFocus(true)
                        // Moves backward with wraparound. With 3 matches, a cursor at 0 becomes 3
                        // - 1 = 2, and a cursor at 2 becomes 1.
                        nextItem.value =
                            (if (nextItem.value == 0) searchCounter.value.size else nextItem.value) - 1
                    }
            )
        }
    }
}

@Composable
fun TitleText(title: String) {
    // Adds a colon after the title and shows it in bold as the heading of each key/value entry.
    Text(
        text = "$title:",
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold
    )
}

/**
 * Returns the text after the first case-insensitive match, or missingDelimiterValue (the whole
 * string by default) if there is none. For example, "Key: Value" with "key: " matches at 0, skips
 * 5 characters and gives "Value".
 */
fun String.substringAfterIgnore(
    delimiter: String,
    missingDelimiterValue: String = this
): String {
    val index = indexOf(string = delimiter, ignoreCase = true)
    if (index == -1) return missingDelimiterValue
    return substring(index + delimiter.length, length)
}

/**
 * Uses the last match. In "xAbyaBz" with "ab", matches sit at 1 and 4, and taking from 4 + 2
 * leaves "z".
 */
fun String.substringAfterLastIgnore(
    delimiter: String,
    missingDelimiterValue: String = this
): String {
    val index = lastIndexOf(string = delimiter, ignoreCase = true)
    if (index == -1) return missingDelimiterValue
    return substring(index + delimiter.length, length)
}

/**
 * Returns the text before the first case-insensitive match. "fooBARbaz" with "bar" matches at 3
 * and gives "foo".
 */
fun String.substringBeforeIgnore(
    delimiter: String,
    missingDelimiterValue: String = this
): String {
    val index = indexOf(string = delimiter, ignoreCase = true)
    if (index == -1) return missingDelimiterValue
    return substring(0, index)
}
