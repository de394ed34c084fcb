/*
 * Shows the upload status with the same layout as the transcribing view: a spinner and a label in
 * a row, centred by weighted spacers in the parent Column.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun ColumnScope.UploadingContent(progress: Float?) {
    // Paired with the equal-weight spacer below, this centres the row vertically within the height
    // the parent Column provides.
    Spacer(Modifier.weight(1f))
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomCircularSpinner(
            modifier = Modifier.size(24.dp)
        )
        // Passing fontSize replaces the style's size with its number read as dp and converted
        // through dpToSp.
        Text(
            text = stringResource(R.string.voice_uploading),
            style = ChatBotTheme.typography.transcription,
            fontSize = Dp(ChatBotTheme.typography.transcription.fontSize.value).dpToSp()
        )
    }
    Spacer(Modifier.weight(1f))
}
