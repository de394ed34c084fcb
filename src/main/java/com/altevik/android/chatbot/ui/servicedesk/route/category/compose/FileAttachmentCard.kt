/*
 * Draws one fixed-height, 64 dp white card for a service desk attachment. The card holds a status
 * icon, the file name with an optional readable size, and a remove icon. While the attachment's
 * uploadState is Uploading, the status slot shows a spinner, otherwise an attached-file icon. The
 * card keeps no state of its own. Removal is only reported through onRemove, so the caller owns
 * the attachment list.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.AttachmentUploadState
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun FileAttachmentCard(
    attachment: ServiceDeskAttachment,
    onRemove: () -> Unit,
) {
    val context = LocalContext.current
    // The size is formatted again only when fileSizeBytes changes. A null or negative size yields
    // null, so no size line is drawn. A size such as 2048 goes through the platform Formatter,
    // which uses the context's locale.
    val formattedSize = remember(attachment.fileSizeBytes) {
        attachment.fileSizeBytes
            ?.takeIf { it >= 0L }
            ?.let { sizeBytes ->
                Formatter.formatFileSize(context, sizeBytes)
            }
    }
    val fileName = attachment.fileName
        ?: attachment.uri.lastPathSegment
        ?: attachment.uri.toString()
    val fileNameStyle = ChatBotTheme.typography.attachmentFileName
    val fileSizeStyle = ChatBotTheme.typography.attachmentFileSize

    val uploadingState = attachment.uploadState as? AttachmentUploadState.Uploading
    // The safe cast gives null for any state other than Uploading, which also makes progress null.
    // The clamp keeps the ring in range: 1.3 draws full and -0.2 draws empty.
    val progress = uploadingState?.progress?.coerceIn(0f, 1f)

    Card(
        shape = RoundedCornerShape(6.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {
            if (uploadingState != null) {
                if (progress != null) {
                    CircularProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 3.dp,
                        color = ChatBotTheme.colors.brandPrimary,
                    )
                } else {
                    // An Uploading state without a progress value gets an indeterminate spinner.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 3.dp,
                        color = ChatBotTheme.colors.brandPrimary,
                    )
                }
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_file_attached),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
            // weight(1f) gives the text column the width left after both 20 dp icons, the 12 dp
            // gaps and the padding. This keeps the clear icon pinned to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A long name is cut to one line with an ellipsis, so it cannot push the card past
                // its fixed height.
                Text(
                    text = fileName,
                    style = fileNameStyle,
                    fontSize = fileNameStyle.fontSize.value.dp.dpToSp(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (formattedSize != null) {
                    Text(
                        text = formattedSize,
                        style = fileSizeStyle,
                        fontSize = fileSizeStyle.fontSize.value.dp.dpToSp(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // This is the only clickable element, and it has no content description. A tap calls
            // onRemove directly, in every upload state.
            Icon(
                painter = painterResource(R.drawable.ic_clear_gray),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClick = onRemove),
                tint = ChatBotTheme.colors.iconMuted,
            )
        }
    }
}
