package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

/**
 * The categories recommended for the description, under their title, with the server's warning
 * when it gave one.
 */
@Composable
fun RecommendedCategoriesSection(
    recommendedCategories: List<DisplayCategory>,
    warningMessage: String?,
    onCategoryClick: (DisplayCategory) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = stringResource(R.string.recommended_categories),
            style = ChatBotTheme.typography.allCategoriesLabel,
            fontSize = ChatBotTheme.typography.allCategoriesLabel.fontSize.value.dp.dpToSp(),
        )
        if (!warningMessage.isNullOrBlank()) {
            Text(text = warningMessage, style = ChatBotTheme.typography.recommendedCategoriesSubtitle)
        }
        recommendedCategories.forEach { category ->
            CategoryItem(category, false) { onCategoryClick(category) }
        }
    }
}
