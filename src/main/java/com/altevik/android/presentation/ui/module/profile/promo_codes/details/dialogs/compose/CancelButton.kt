/*
 * Draws a 32dp close icon at the end edge of the enclosing Column, 16dp below the content above
 * it, and runs onClick when tapped.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.compose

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

import com.altevik.android.R

@Composable
fun ColumnScope.CancelButton(
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.cancel),
        modifier = Modifier
            .padding(top = 16.dp)
            .align(Alignment.End)
            .size(32.dp)
            .clickable(onClick =onClick)
    )
}
