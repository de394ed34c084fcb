/*
 * Shows a pill-shaped, white search text field that fades and expands into view when
 * searchVisibility is true and collapses away when it is false. The field keeps no state of its
 * own: it displays searchQuery and reports each edit through onValueChange, so the caller must
 * store the query and pass it back in. The trailing area shows foundSizeCounter next to a clear
 * icon that calls onClearClick.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A default value may refer to an earlier parameter, so a caller that sets onValueChange but not
 * onClearClick gets clearing for free through its own handler with an empty string.
 */
@Composable
fun SearchField(
    searchVisibility: Boolean,
    onValueChange: (String) -> Unit = {},
    onClearClick: () -> Unit = { onValueChange("") },
    searchQuery: String = "",
    foundSizeCounter: String = ""
) {
    // When hidden, the field leaves composition after the exit animation, and the content below
    // moves up to fill the space.
    AnimatedVisibility(
        visible = searchVisibility,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // The textFieldColors settings give a white fill and make the focused outline transparent,
        // so a border only shows while the field is unfocused.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = { onValueChange(it) },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "search"
                )
            },
            trailingIcon = {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The counter string is shown exactly as passed; the default empty string
                    // shows nothing.
                    Text(foundSizeCounter)
                    // Padding comes before clickable, so only the icon itself responds to taps,
                    // not the 7.dp ring around it.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(7.dp)
                            .clickable { onClearClick.invoke() }
                    )
                }
            },
            shape = RoundedCornerShape(30.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent
            )
        )
    }
}
