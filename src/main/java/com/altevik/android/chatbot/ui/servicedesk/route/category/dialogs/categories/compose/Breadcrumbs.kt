/*
 * Draws a wrapping breadcrumb trail for category navigation: a fixed "all categories" root crumb,
 * then one crumb per entry of navigationPath, each preceded by a ">" separator. Taps report an
 * index through onBreadcrumbClicked: -1 for the root and the list position for an ancestor. All
 * text uses the breadcrumb typography, with its font size read as dp and passed through dpToSp.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

@Composable
fun Breadcrumbs(
    modifier: Modifier = Modifier,
    navigationPath: List<ChatBotCategoryDomain>,
    onBreadcrumbClicked: (index: Int) -> Unit,
) {
    // An empty path renders nothing, not even the root crumb.
    if (navigationPath.isNotEmpty()) {
        // Crumbs wrap onto further lines when too wide, with 4dp gaps between items and between
        // lines.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            // The root is always underlined and reports -1, which lies outside the path's indices,
            // so callers can tell it apart from any category.
            Text(
                text = stringResource(R.string.all_categories),
                modifier = Modifier.clickable { onBreadcrumbClicked(-1) },
                fontSize = ChatBotTheme.typography.breadcrumb.fontSize.value.dp.dpToSp(),
                style = ChatBotTheme.typography.breadcrumb.copy(
                    textDecoration = TextDecoration.Underline,
                )
            )
            // Each category adds a separator and a name, so a path of 3 categories gives 7 Text
            // items counting the root.
            navigationPath.forEachIndexed { index, category ->
                Text(
                    text = ">",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    fontSize = ChatBotTheme.typography.breadcrumb.fontSize.value.dp.dpToSp(),
                    style = ChatBotTheme.typography.breadcrumb,
                    textAlign = TextAlign.Center
                )
                // The last crumb is the current category: not underlined and not clickable
                Text(
                    text = category.name ?: "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // With size 3, indices 0 and 1 pass (0 < 2, 1 < 2) and call back,
                            // while a tap on index 2 is ignored.
                            if (index < navigationPath.size - 1) {
                                onBreadcrumbClicked(index)
                            }
                        },
                    fontSize = ChatBotTheme.typography.breadcrumb.fontSize.value.dp.dpToSp(),
                    style = ChatBotTheme.typography.breadcrumb.copy(
                        textDecoration = if (index < navigationPath.size - 1) {
                            // Uses the same test as the click guard, so underlined crumbs are
                            // exactly the ones that call back.
                            TextDecoration.Underline
                        } else null,
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
