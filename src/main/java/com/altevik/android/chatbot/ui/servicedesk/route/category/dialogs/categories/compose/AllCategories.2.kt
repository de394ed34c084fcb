package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * The style's sp number is reread as dp and passed through dpToSp, so the final size comes from
 * dpToSp rather than from the style's own fontSize. The LazyItemScope receiver lets this be passed
 * straight to a LazyList item.
 */
internal val allCategoriesItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(bottom = 4.dp),
        text = stringResource(R.string.all_categories),
        style = ChatBotTheme.typography.allCategoriesLabel,
        fontSize = ChatBotTheme.typography.allCategoriesLabel.fontSize.value.dp.dpToSp(),
    )
}
