/*
 * Shows section models in a lazy column, with a divider above the first section, between each pair
 * of sections and below the last. Nothing is drawn when the list is null or empty.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.expandable_list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.ui.models.ExpListSectionUIModel
import com.altevik.android.eyeforaneye.ui.view.compose.Divider
import com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section.Section

@Composable
fun ExpandableList(
    modifier: Modifier,
    list: List<ExpListSectionUIModel>?,
) {
    if (!list.isNullOrEmpty()) {
        LazyColumn(modifier = modifier) {
            buildList(list, this)
        }
    }
}

// Sections without an id are keyed by their position.
private fun itemKey(index: Int, model: ExpListSectionUIModel): Any {
    // Passed as a function reference, it matches the (index, item) key lambda that itemsIndexed
    // expects.
    return model.id ?: index
}

private fun buildList(list: List<ExpListSectionUIModel>, scope: LazyListScope) {
    scope.item(key = "top_divider") { Divider(Modifier) }
    scope.itemsIndexed(
        list,
        key = ::itemKey
    ) { index, model ->
        Section(
            Modifier.padding(vertical = 12.dp, horizontal = 4.dp),
            model
        )
        // The last section gets no inner divider because the bottom divider item follows it. With
        // three sections, dividers come after indices 0 and 1 only.
        if (index < list.lastIndex) {
            Divider(Modifier)
        }
    }
    scope.item(key = "bottom_divider") { Divider(Modifier) }
}
