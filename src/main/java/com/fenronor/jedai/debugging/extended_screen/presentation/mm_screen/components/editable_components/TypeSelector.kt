/*
 * Shows the current value as a bold label with a dropdown arrow; tapping the row opens a menu with
 * one entry per item in typeItems. Tapping an entry passes it to onClick and closes the menu. The
 * open flag lives inside this composable, but the label only shows selectedType, so the caller
 * must update selectedType for a choice to appear.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.components.editable_components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TypeSelector(
    typeItems: List<String>,
    onClick: (item: String) -> Unit,
    selectedType: String,
) {
    // remember keeps the open flag across recompositions; without it every recomposition would
    // reset the menu to closed.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .clickable { expanded.value = true }
            .padding(8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = selectedType,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
        // onDismissRequest closes the menu on an outside tap without calling onClick, so the
        // selection stays unchanged.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }) {
            // An empty typeItems list opens an empty menu.
            typeItems.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .clickable {
                                onClick(item)
                                expanded.value = false
                            }
                            .padding(4.dp),
                    )
                }
            }
        }
    }
}
