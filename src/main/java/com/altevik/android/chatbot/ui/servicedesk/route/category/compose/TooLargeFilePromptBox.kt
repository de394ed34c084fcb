/*
 * Shows a yellow prompt banner pinned to the top centre of the enclosing Box, with a warning icon
 * followed by a message chosen by the too-large-file error type. The error type only picks the
 * string resource, while layout and colours come from fixed values and ChatBotTheme. It has to be
 * called from a BoxScope because it aligns itself inside that parent.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.TooLargeFileErrorType
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun BoxScope.TooLargeFilePromptBox(
    errorType: TooLargeFileErrorType
) {
    // The when covers each error type with no else branch, so adding a new TooLargeFileErrorType
    // causes a compile error here until it gets a message.
    val messageId = when (errorType) {
        TooLargeFileErrorType.SINGLE_FILE -> R.string.file_too_large
        TooLargeFileErrorType.SINGLE_FILE_WITH_EXISTING -> R.string.file_too_large_existing
        TooLargeFileErrorType.TOTAL_LIMIT_EXCEEDED -> R.string.file_total_size_exceeded
    }

    // Modifier order matters: the first padding insets the whole banner 12dp from the sides and
    // 60dp from the top. The background and border are then drawn inside that inset, and the final
    // 16dp padding spaces the content from the border.
    Row(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .padding(start = 12.dp, top = 60.dp, end = 12.dp)
            .background(
                ChatBotTheme.colors.promptBackgroundYellow,
                RoundedCornerShape(4.dp)
            )
            .border(
                BorderStroke(1.dp, ChatBotTheme.colors.braun),
                RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the text
        // is read out.
        Image(
            painter = painterResource(R.drawable.ic_promt_yellow),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        // The 8dp start padding is the only gap between the icon and the message, since the Row
        // uses Start arrangement with no spacing.
        Text(
            text = stringResource(messageId),
            modifier = Modifier.padding(start = 8.dp),
            color = ChatBotTheme.colors.braun,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = ChatBotTheme.typography.promptTextStyle
        )
    }
}
