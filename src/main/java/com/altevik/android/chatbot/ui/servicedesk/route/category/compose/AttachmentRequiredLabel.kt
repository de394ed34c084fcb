package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The selected category's note that the request needs an attachment. */
@Composable
fun AttachmentRequiredLabel(message: String) {
    AttentionField(
        modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 0.dp),
        message = message
    )
}
