package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.CardBackground
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.SearchField
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme.SearchHint

/** The search field over the offers: each change of the text and of its focus goes to the callers. */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    Box(modifier = modifier) {
        BasicTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChanged,
            singleLine = true,
            textStyle = SearchField,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(CardBackground)
                .onFocusChanged { onFocusChange(it.isFocused) },
            decorationBox = { inner ->
                Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    if (searchQuery.isEmpty()) Text(stringResource(R.string.search), style = SearchHint)
                    inner()
                }
            }
        )
    }
}
