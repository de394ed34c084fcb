package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * A getter builds a new lambda on every read, unlike the stored allCategoriesItem. The font size
 * is converted the same way as there.
 */
internal val searchHintText: @Composable () -> Unit
    get() = {
        Text(
            text = stringResource(R.string.search),
            style = ChatBotTheme.typography.searchHint,
            fontSize = ChatBotTheme.typography.searchHint.fontSize.value.dp.dpToSp(),
        )
    }

/**
 * The Search string doubles as the accessibility label. The tint follows the theme's placeholder
 * colour.
 */
internal val searchIcon: @Composable () -> Unit
    get() = {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            tint = ChatBotTheme.colors.textPlaceholder,
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.size(18.dp)
        )
    }

/**
 * Image applies no tint, so the drawable's own colours show. ContentScale.None draws it unscaled
 * inside the 18dp box.
 */
internal val clearIcon: @Composable () -> Unit
    get() = {
        Image(
            painter = painterResource(R.drawable.ic_close_small),
            contentDescription = stringResource(R.string.clear),
            modifier = Modifier.size(18.dp),
            contentScale = ContentScale.None,
        )
    }

/**
 * The RowScope receiver matches a Row-based content slot, such as a material3 button's.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.cancel),
            style = ChatBotTheme.typography.cancelSearch,
            fontSize = ChatBotTheme.typography.cancelSearch.fontSize.value.dp.dpToSp(),
        )
    }
