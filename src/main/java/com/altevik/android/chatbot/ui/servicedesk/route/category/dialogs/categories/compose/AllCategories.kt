/*
 * Renders a category picker as a lazy column in which a recommended section and an "all
 * categories" label appear only when search is off and the navigation path is empty, followed by
 * one row per displayed category. Taps on recommended and regular rows both start a coroutine that
 * reports the chosen category to the caller after a 200 ms delay.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.CategoriesUiState
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun AllCategories(
    modifier: Modifier = Modifier,
    uiState: CategoriesUiState,
    warningMessage: String? = null,
    onCategoryClicked: (category: ChatBotCategoryDomain) -> Unit
) {
    // The scope is tied to this composition, so a delayed click callback still pending when the
    // list leaves the composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The section also needs something to show: with no recommendations and a null or blank
        // warning, it is skipped.
        if (!uiState.isSearchActive &&
            uiState.navigationPath.isEmpty() &&
            (uiState.recommendedCategories.isNotEmpty() || !warningMessage.isNullOrBlank())
        ) {
            item {
                RecommendedCategoriesSection(
                    uiState.recommendedCategories,
                    warningMessage,
                    { category ->
                        coroutineScope.launch {
                            // Each tap launches its own coroutine, so two taps within 200 ms
                            // report the category twice.
                            delay(200)
                            onCategoryClicked(category.category)
                        }
                    }
                )
            }
        }

        if (!uiState.isSearchActive && uiState.navigationPath.isEmpty()) {
            item {
                allCategoriesItem()
            }
        }

        // The index keeps keys unique when the same id and path repeat; for example, id 5, path
        // A/B and index 3 give "5#A/B#3", and a null id or path is simply dropped.
        itemsIndexed(
            items = uiState.displayedCategories,
            // Key built from the category id, its path and the item index
            key = { index, category ->
                listOfNotNull(
                    category.category.id,
                    category.category.pathStringWithCurrent,
                    index.toString(),
                )
                    .joinToString("#")
            },
        ) { _, category ->
            val isSearchMode = uiState.isSearchActive && uiState.searchQuery.isNotBlank()
            CategoryItem(category, isSearchMode) {
                coroutineScope.launch {
                    delay(200)
                    onCategoryClicked(category.category)
                }
            }
        }
    }
}

/**
 * The font size takes the style's numeric size, treats it as dp and converts it with dpToSp.
 */
internal val allCategoriesItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(bottom = 4.dp),
        text = stringResource(R.string.all_categories),
        style = ChatBotTheme.typography.allCategoriesLabel,
        fontSize = ChatBotTheme.typography.allCategoriesLabel.fontSize.value.dp.dpToSp(),
    )
}
