/*
 * Renders one expandable section as a column: a clickable header when the model has a title, then
 * its HTML description below it only while the model's isExpanded flag is set.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.models.ExpListSectionUIModel
import com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section.header.SectionHeader

@Composable
fun Section(modifier: Modifier, data: ExpListSectionUIModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title no header is drawn, so nothing in this composable can change
        // isExpanded.
        data.title?.let { title ->
            SectionHeader(modifier = Modifier, text = title, expanded = data.isExpanded) {
                // Flips the flag in place on the model; both the header icon and the description's
                // visibility read it.
                data.isExpanded = !data.isExpanded
            }
        }

        // The description is only shown while the section is expanded
        data.description?.takeIf { data.isExpanded }?.let {
            SectionDescription(Modifier.padding(top = 12.dp), it)
        }
    }
}
