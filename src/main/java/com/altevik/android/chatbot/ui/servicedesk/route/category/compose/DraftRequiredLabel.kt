/*
 * Shows the draft-required string resource through AttentionField, inset 12 dp at the start, end
 * and top edges (20 dp on top) with no bottom padding.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R

@Composable
fun DraftRequiredLabel() {
    AttentionField(
        modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 0.dp),
        message = stringResource(R.string.draft_required_msg)
    )
}
