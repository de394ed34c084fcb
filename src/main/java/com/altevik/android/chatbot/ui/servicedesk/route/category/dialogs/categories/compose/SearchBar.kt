/*
 * Shows a search row: a text field that reports edits upward, and a Cancel button that appears
 * while search is active. The caller owns the query, so typed text shows only after the caller
 * passes the new value back through `query`. A locally remembered flag marks search as active. The
 * first focus sets it and notifies the caller once. Cancel empties the query, drops focus, resets
 * the flag and notifies false. The placeholder, icons and Cancel label are shared composable
 * properties.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.Box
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
 * The style's font size number is read as dp and converted with dpToSp, overriding the size the
 * style would give.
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
 * Because this is a getter, every read builds a new lambda. The same holds for the other slot
 * properties here.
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
 * The RowScope receiver lets this lambda fill TextButton's content slot directly.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.cancel),
            style = ChatBotTheme.typography.cancelSearch,
            fontSize = ChatBotTheme.typography.cancelSearch.fontSize.value.dp.dpToSp(),
        )
    }

/**
 * Search field: focusing it starts the search, Cancel clears the query and ends it.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchActiveChange: (Boolean) -> Unit
) {
    // Used only by Cancel to take focus away from the field.
    val focusManager = LocalFocusManager.current
    // Kept with remember, so it survives recomposition but resets if SearchBar leaves composition.
    // The caller sees it only through onSearchActiveChange.
    var isActive by remember { mutableStateOf(false) }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field whatever width is left beside Cancel. The clear icon appears
        // only for a non-empty query. It empties the text without ending search or moving focus.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .onFocusChanged {
                    // The !isActive check stops repeated focus events from notifying again. Losing
                    // focus is ignored, so only Cancel ends the search.
                    if (it.isFocused && !isActive) {
                        isActive = true
                        onSearchActiveChange(true)
                    }
                },
            textStyle = ChatBotTheme.typography.input,
            placeholder = searchHintText,
            leadingIcon = searchIcon,
            trailingIcon = if (query.isNotEmpty()) {
                { Box(Modifier.clickable { onQueryChange("") }) { clearIcon() } }
            } else null,
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ChatBotTheme.colors.surfaceBorder,
                unfocusedBorderColor = ChatBotTheme.colors.surfaceBorder,
                focusedContainerColor = ChatBotTheme.colors.surface,
                unfocusedContainerColor = ChatBotTheme.colors.surface,
            ),
        )
        // Cancel exists only after the field has first gained focus.
        if (isActive) {
            // clearFocus fires onFocusChanged with isFocused false. The handler ignores that, so
            // search is not reactivated before the flag is reset here.
            TextButton(
                onClick = {
                    onQueryChange("")
                    focusManager.clearFocus()
                    isActive = false
                    onSearchActiveChange(false)
                },
                content = cancelButtonText
            )
        }
    }
}
