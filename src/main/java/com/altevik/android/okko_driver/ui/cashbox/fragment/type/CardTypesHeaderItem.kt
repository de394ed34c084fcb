/*
 * Header item for a lazy list of payment cards that draws the localized card-types title in the
 * app's card amount style, with a 16 dp gap above it and a 10 dp gap below it.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.cardAmountStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp

/**
 * Font size and line height are passed through dpToSp from the 18 dp and 24 dp values, and
 * maxLines = 1 keeps the title on one line.
 */
internal val CardTypesHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.type_cards),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = dpToSp(18.dp),
        lineHeight = dpToSp(24.dp),
        maxLines = 1,
        style = cardAmountStyle
    )
    Spacer(modifier = Modifier.height(10.dp))
}
