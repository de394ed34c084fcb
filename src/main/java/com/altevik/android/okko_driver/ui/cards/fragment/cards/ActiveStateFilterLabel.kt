/*
 * Supplies a reusable composable, run with a RowScope receiver, that shows the active-state string
 * resource as text.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.altevik.android.okko_driver.R

/**
 * The text is kept to one line and ends in an ellipsis when it is wider than the space the row
 * gives it.
 */
val activeStateFilterLabel: @Composable() (RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(id = R.string.active_state),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
