/*
 * Keeps the fixed composable pieces of the transactions screen as lambdas stored in vals, each
 * typed by the scope it must run in. LazyItemScope is used for the list spacer, RowScope for the
 * button-style labels, and no receiver for the sheet drag handle. The labels only look up string
 * resources, so they follow the current locale and hold no state. Status and type filters each get
 * an "all" choice plus two specific ones.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R

/** Fixed pieces of the transactions screen: list spacer, sheet handle and filter button labels. */
public object TransactionsDriverScreenComposables {
    /**
     * The LazyItemScope receiver means this must be emitted as an item of a lazy list, where it
     * adds 32dp of empty height after the entries.
     */
    internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(32.dp))
        }

    /**
     * The opt-in is required because BottomSheetDefaults.DragHandle is experimental Material 3
     * API. Its width is set to 64dp.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val filterSheetDragHandle: @Composable () -> Unit =
        {
            BottomSheetDefaults.DragHandle(width = 64.dp)
        }

    /**
     * allTypesLabel shows this same string. They are separate values, so editing one leaves the other
     * unchanged.
     */
    internal val allStatusesLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.all_states))
        }

    /**
     * Status choices: success here and failed in failedStatusLabel.
     */
    internal val successStatusLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.state_success))
        }

    internal val failedStatusLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.state_failed))
        }

    internal val allTypesLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.all_states))
        }

    /**
     * Type choices: coupons here and cards in cardsTypeLabel.
     */
    internal val couponsTypeLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.type_coupons))
        }

    internal val cardsTypeLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.type_cards))
        }

    internal val setFilterLabel: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.set_filter))
        }

    private val toastListener: @Composable () -> Unit =
        {
            TransactionToastListener(LocalContext.current)
        }
}
