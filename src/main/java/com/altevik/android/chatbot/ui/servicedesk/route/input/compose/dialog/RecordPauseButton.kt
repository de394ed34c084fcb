/*
 * Draws a 72dp brand-colored circular button whose icon is either a stop or a microphone,
 * depending on isRecording. It keeps no state of its own, so the caller owns isRecording and must
 * change it in onClick for the icon to switch.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

@Composable
fun RecordPauseButton(isRecording: Boolean, onClick: () -> Unit) {
    IconButton(
        onClick = onClick, modifier = Modifier.size(72.dp)
    ) {
        // The Box paints a circle over the whole 72dp area of the IconButton and centers the 24dp
        // icon inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = ChatBotTheme.colors.brandPrimary, shape = CircleShape
                ), contentAlignment = Alignment.Center
        ) {
            // While recording, the stop icon is shown with the pause label; otherwise the
            // microphone icon is shown with the start-record label.
            if (isRecording) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_stop),
                    contentDescription = stringResource(id = R.string.pause),
                    modifier = Modifier.size(24.dp),
                    tint = ChatBotTheme.colors.onBrandPrimary
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mic_small),
                    contentDescription = stringResource(id = R.string.start_record),
                    modifier = Modifier.size(24.dp),
                    tint = ChatBotTheme.colors.onBrandPrimary
                )
            }
        }
    }
}
