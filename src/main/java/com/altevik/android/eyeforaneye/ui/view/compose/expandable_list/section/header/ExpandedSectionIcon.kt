/*
 * Draws the expanded-state icon from a drawable resource, with no content description;
 * SectionHeader shows it whenever its expanded flag is true.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section.header

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.altevik.android.eyeforaneye.R

@Composable
fun ExpandedSectionIcon(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_expanded_section),
        contentDescription = null,
        modifier = modifier
    )
}
