/*
 * Wraps the Material3 pull-to-refresh box so it fills the available space and shows a custom
 * indicator: a green spinner on a white container. The caller owns the refreshing flag. A pull
 * calls onRefresh, and the indicator stays visible until the caller passes isRefreshing = false.
 * The file-level opt-in is required because these pull-to-refresh APIs are marked experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.theme.green

@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // The same remembered state must go to both the box and the indicator modifier. With separate
    // states, the indicator would not follow the pull distance or the threshold.
    val state = rememberPullToRefreshState()

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = state,
        indicator = {
            Box(
                modifier = Modifier
                    .pullToRefreshIndicator(
                        state = state,
                        isRefreshing = isRefreshing,
                        threshold = PullToRefreshDefaults.PositionalThreshold,
                        containerColor = Color.White
                    )
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopCenter
            ) {
                // No progress value is passed, so the spinner is indeterminate. It rotates
                // continuously while being pulled and while refreshing, rather than showing how
                // far the pull has gone.
                CircularProgressIndicator(
                    modifier = Modifier.size(42.dp),
                    color = green,
                    strokeWidth = 4.dp
                )
            }
        },
        content = content
    )
}
