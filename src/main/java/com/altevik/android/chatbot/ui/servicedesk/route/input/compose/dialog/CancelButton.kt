/*
 * Draws a close icon that calls onClick when tapped; as a ColumnScope extension it must sit inside
 * a Column, where it aligns itself to the end edge.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R

@Composable
fun ColumnScope.CancelButton(onClick: () -> Unit) {
    // Clickable comes after padding and size, so the tap area is the 32dp icon itself and leaves
    // out the 7dp top padding.
    Image(
        painter = painterResource(id = R.drawable.ic_close_bottom_sheet),
        contentDescription = stringResource(id = R.string.cancel),
        modifier = Modifier
            .padding(top = 7.dp)
            .align(Alignment.End)
            .size(32.dp)
            .clickable { onClick() }
    )
}
