/*
 * Draws a square, rounded thumbnail for one service desk attachment, sized by the caller. Camera
 * and gallery items show the picture at attachment.uri, cropped to fill the card. File items show
 * only a muted background. While the upload state is Uploading, a translucent black layer with a
 * spinner covers the card, and the spinner is determinate when progress is known. Children of the
 * Box stack in declaration order (image, overlay, clear icon), so the remove icon is always drawn
 * on top and stays tappable.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.AttachmentUploadState
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.AttachmentType
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import unnamed.roundedCorners
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageAttachmentCard(
    attachment: ServiceDeskAttachment,
    size: Dp,
    onRemove: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(size)
            .roundedCorners(6.dp)
            .background(
                when (attachment.type) {
                    AttachmentType.CAMERA -> ChatBotTheme.colors.surface
                    AttachmentType.GALLERY -> ChatBotTheme.colors.surface
                    AttachmentType.FILE -> ChatBotTheme.colors.iconMuted
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // File attachments skip the image entirely, so their iconMuted background is the visible
        // content under the overlay and icon.
        if (attachment.type == AttachmentType.CAMERA || attachment.type == AttachmentType.GALLERY) {
            GlideImage(
                model = attachment.uri,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // Only Uploading draws anything here. Every other upload state falls to the else branch
        // and leaves the thumbnail uncovered.
        when (val uState = attachment.uploadState) {
            is AttachmentUploadState.Uploading -> {
                // Dimmed overlay with a determinate indicator when progress is known
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.45f)),
                ) {
                    // Clamping keeps the indicator in range: 1.3 becomes 1.0 and -0.2 becomes 0.0.
                    // A null progress stays null and selects the indeterminate spinner below.
                    val uploadProgress = uState.progress?.coerceIn(0f, 1f)
                    if (uploadProgress != null) {
                        CircularProgressIndicator(
                            progress = { uploadProgress },
                            modifier = Modifier.align(Alignment.Center),
                            color = ChatBotTheme.colors.brandPrimary,
                            strokeWidth = 4.dp,
                        )
                    } else {
                        // With no progress value, this overload spins indefinitely instead of
                        // showing a fraction.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = ChatBotTheme.colors.brandPrimary,
                            strokeWidth = 4.dp,
                        )
                    }
                }
            }

            else -> {
                Unit
            }
        }

        // Declared last so it sits above the dim overlay and still receives taps during upload.
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .size(20.dp)
                .clickable(onClick = { onRemove() }),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
