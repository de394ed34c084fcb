/*
 * Shows the attributes in AttributesUiState as a lazily built vertical list, one AttributeItem per
 * entry in displayedAttributes. A click on any row hands that row's CategoryAttributeValueDomain
 * to onAttributeClicked; selection itself is not changed here. Each row gets a string key made
 * from its value, label and position.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.AttributesUiState
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.DisplayAttributeValue
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

@Composable
fun AllAttributes(
    modifier: Modifier = Modifier,
    uiState: AttributesUiState,
    onAttributeClicked: (CategoryAttributeValueDomain) -> Unit,
) {
    // Items are 8dp apart, with 12dp above the first and 24dp below the last so it can scroll
    // clear of the bottom edge.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 12.dp,
            end = 0.dp,
            bottom = 24.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        with(uiState) {
            buildAttributeList(this, onAttributeClicked)
        }
    }
}

private fun LazyListScope.buildAttributeList(
    state: AttributesUiState,
    onAttributeClicked: (CategoryAttributeValueDomain) -> Unit
){
    with(state){
        // attributeKey fits itemsIndexed's (index, item) key signature, so the position reaches
        // the key.
        itemsIndexed(items = this@with.displayedAttributes, key = ::attributeKey) { _, attribute ->
            AttributeItem(displayValue = attribute, onClick = { onAttributeClicked.invoke(attribute.value) })
        }
    }
}

// Item key: the non-null value, label and index joined with "#".
private fun attributeKey(index: Int, displayValue: DisplayAttributeValue): Any {
    val attributeValue = displayValue.value

    // Null parts are dropped before joining: value "A", label "Open", index 2 gives "A#Open#2";
    // value "A", label null, index 3 gives "A#3"; both null gives "3".
    return listOfNotNull(attributeValue.value, attributeValue.label, index)
        .joinToString("#")
}
