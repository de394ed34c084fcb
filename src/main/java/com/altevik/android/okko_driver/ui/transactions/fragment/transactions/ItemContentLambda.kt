/*
 * Draws one transaction row for a lazy list: the item at index from items, with the click listener
 * and optional analytics passed to ItemView, then a divider below every row except the last.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.theme.dividerColor

class ItemContentLambda(
    private val items:List<Transaction>,
    private val clickListener: TransactionListener,
    private val analytics: OkkoDriverAnalytics?,
    private val listState:List<Transaction>
) {
    @Composable
    operator fun LazyItemScope.invoke(index:Int){
        ItemView(
            item = items[index],
            clickListener = clickListener,
            analytics = analytics
        )
        // The last-row test uses listState, not items: with three entries in listState, rows 0 and
        // 1 get a divider and row 2 does not.
        if (index < listState.lastIndex)
            HorizontalDivider(
                modifier = Modifier,
                thickness = dividerThickness,
                color = dividerColor,
            )
    }
}
