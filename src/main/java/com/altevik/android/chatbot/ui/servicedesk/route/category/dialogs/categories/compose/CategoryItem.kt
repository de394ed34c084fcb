/*
 * Draws one category as a rounded, bordered card row for a selection list. The left column shows
 * an optional breadcrumb path during search, the category's display name, and a "recommended"
 * badge outside search. The right side shows a chevron for categories with children and a radio
 * button for leaf categories. The card click and the radio click both call the same onClick.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models.DisplayCategory
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun CategoryItem(displayCategory: DisplayCategory, inSearch: Boolean, onClick: () -> Unit) {
    // The border turns brandPrimary only when the category is selected and has no children, so a
    // selected parent keeps the plain surfaceAlternative border. Because clickable comes before
    // padding, the tap area includes the 12dp inner padding.
    Row(
        Modifier
            .fillMaxWidth()
            .border(
                1.dp,
                if (!displayCategory.hasChildren && displayCategory.isSelected)
                    ChatBotTheme.colors.brandPrimary
                else
                    ChatBotTheme.colors.surfaceAlternative,
                RoundedCornerShape(8.dp)
            )
            .background(ChatBotTheme.colors.surface, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text column all the width left after the 8dp spacer and the 20dp
        // trailing control, so long names wrap instead of pushing the control off the row.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The breadcrumb needs both search mode and a non-empty path, so categories with an
            // empty path never show one.
            if (inSearch && displayCategory.category.path.isNotEmpty()) {
                // The style's font size number is reused as dp and converted with dpToSp, which
                // overrides the style's own fontSize; for example, a 14 value becomes 14.dp before
                // conversion.
                Text(
                    displayCategory.category.pathString,
                    style = ChatBotTheme.typography.breadcrumbInSearch,
                    fontSize = ChatBotTheme.typography.breadcrumbInSearch.fontSize.value.dp.dpToSp()
                )
            }
            Text(
                displayCategory.displayName,
                style = ChatBotTheme.typography.categoryName,
                fontSize = ChatBotTheme.typography.categoryName.fontSize.value.dp.dpToSp()
            )
            // The badge is hidden in search mode even for recommended categories.
            if (!inSearch && displayCategory.category.isRecommended) {
                Row(
                    modifier = Modifier.padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ai_sparkle),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ChatBotTheme.colors.textSupporting
                    )
                    // This extra 5dp top padding moves the label down relative to the centred 16dp
                    // icon.
                    Text(
                        stringResource(R.string.recommended_ai),
                        modifier = Modifier.padding(top = 5.dp),
                        style = ChatBotTheme.typography.recommendedCategoriesSubtitle,
                        fontSize = ChatBotTheme.typography.recommendedCategoriesSubtitle.fontSize.value.dp.dpToSp()
                    )
                }
            }
        }
        Spacer(Modifier.width(8.dp))
        // hasChildren alone picks the trailing control: chevron for a parent, radio button for a
        // leaf.
        if (displayCategory.hasChildren) {
            Image(
                painter = painterResource(R.drawable.ic_shevron_right),
                contentDescription = stringResource(R.string.next),
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.None
            )
        } else {
            // Passing the row's onClick keeps a radio tap identical to a tap anywhere on the card.
            RadioButton(
                selected = displayCategory.isSelected,
                onClick = onClick
            )
        }
    }
}
