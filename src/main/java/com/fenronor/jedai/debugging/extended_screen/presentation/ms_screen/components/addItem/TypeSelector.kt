/*
 * Renders a centered, tappable row that shows the current segment type's name with a drop-down
 * arrow, and lets the user pick one of three types from a menu. The caller owns the selection as a
 * MutableState, so a choice made here is seen by whoever passed it in, while the menu's open flag
 * stays local.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components.addItem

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType

@Composable
fun TypeSelector(
    selectedType: MutableState<SegmentType>
) {
    // remember keeps the open flag across recompositions; without it each recomposition would
    // reset the menu to closed.
    val expanded = remember {
        mutableStateOf(false)
    }

    // Only these three types are offered, in this order; a type outside this list can still appear
    // as the current one if the caller sets it.
    val typeList = listOf(
        SegmentType.DECIMAL,
        SegmentType.STRING,
        SegmentType.INTEGER
    )

    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            // Because clickable comes before padding, a tap anywhere in the row, including its
            // padding, opens the menu.
            expanded.value = true
        }
        .padding(15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        Text(
            text = selectedType.value.name,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)

        // Tapping outside the menu closes it and leaves the selection unchanged.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            typeList.forEach { type ->
                Text(
                    text = type.name,
                    modifier = Modifier.clickable {
                            // Writing the caller's state recomposes the row so its text shows the
                            // new name; the menu is then closed.
                            selectedType.value = type
                            expanded.value = false
                        }
                        .padding(8.dp)
                )
            }
        }
    }
}
