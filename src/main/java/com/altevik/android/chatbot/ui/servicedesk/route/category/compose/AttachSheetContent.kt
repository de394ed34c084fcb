package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/** The attach sheet: take a photo, pick from the gallery or pick a file. */
@Composable
fun AttachSheetContent(
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onFile: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp)) {
        AttachSheetItem(R.drawable.ic_camera, R.string.make_photo, onCamera)
        AttachSheetItem(R.drawable.ic_galery, R.string.chose_from_gallery, onGallery)
        AttachSheetItem(R.drawable.ic_files, R.string.chose_file, onFile)
    }
}

@Composable
private fun AttachSheetItem(@DrawableRes icon: Int, @StringRes text: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = ChatBotTheme.colors.iconPrimary)
        Text(
            text = stringResource(text),
            style = ChatBotTheme.typography.attach,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}
