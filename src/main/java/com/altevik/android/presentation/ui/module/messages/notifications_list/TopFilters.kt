/*
 * Shows notification tags as a horizontally scrolling row of filter chips inside a ComposeView
 * that sits in a View-based screen. TopFilters.draw sets the disposal strategy and content,
 * TopFiltersScreen places one FilterChip per tag, and a tap sends the tag and its list index to
 * the TopFilterListener. The highlight comes only from each model's isSelected, so the caller must
 * call draw again with an updated list to change it.
 */
package com.altevik.android.presentation.ui.module.messages.notifications_list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.domain.model.notification.NotificationTagModel
import com.altevik.android.presentation.ui.module.new_auth.theme.plumbFamily

class TopFilters(
    private val composeView: ComposeView,
    private val listener: TopFilterListener,
) {

    fun draw(filterItems: List<NotificationTagModel>) {
        // The composition is disposed when the lifecycle of the hosting view tree is destroyed,
        // not when the view is detached from its window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            TopFiltersScreen(list = filterItems, listener = listener)
        }
    }
}

@Composable
private fun FilterChip(model: NotificationTagModel, onClick: () -> Unit) {
    // A tag with a null name draws no chip, but its position still counts, so the indices passed
    // to the listener still match the list.
    val name = model.name ?: return

    // Text and border share one colour when selected, and they differ when unselected.
    val contentColor = if (model.isSelected) {
        Color(0xFFEF4046)
    } else {
        Color(0xFF637381)
    }

    val borderColor = if (model.isSelected) {
        Color(0xFFEF4046)
    } else {
        Color(0xFFF2F4F9)
    }

    Button(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = contentColor,
        ),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(
            text = name,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = plumbFamily,
            ),
        )
    }
}

@Composable
internal fun TopFiltersScreen(
    list: List<NotificationTagModel>,
    listener: TopFilterListener,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys must be unique within the list, because Compose rejects duplicate keys. For
        // example, two tags with code null and name "Alerts" would clash.
        itemsIndexed(
            items = list,
            // Item key: tag code, then its name, then its hash code.
            key = { index, item -> item.code ?: item.name ?: item.hashCode() },
        ) { index, item ->
            FilterChip(
                model = item,
                onClick = {
                    listener.onFilterClicked(item, index)
                },
            )
        }
    }
}
