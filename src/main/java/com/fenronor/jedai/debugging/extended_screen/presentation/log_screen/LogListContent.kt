/*
 * Fills a lazy list with the shared log lines that contain the current search key, giving each
 * line its own item followed by a padded divider.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LogListContent(
    private val logs: MutableState<List<String>>,
    private val searchKey: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Matching is case-sensitive, and an empty key keeps every line because every string
        // contains the empty string.
        val filteredLogs = logs.value.filter { it.contains(searchKey.value) }
        filteredLogs.forEach { log ->
            lazyColumn.item {
                StyledLogItem(log)
                Divider(modifier = Modifier.padding(10.dp))
            }
        }
    }
}
