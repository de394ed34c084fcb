/*
 * Wraps the content in a full-size Material 3 pull-to-refresh container and replaces the stock
 * indicator with a green 42dp spinner on a transparent background, placed top-centre and inset by
 * indicatorPaddings. The caller owns the flag: onRefresh fires once the pull passes the default
 * threshold, and the spinner keeps showing until the caller sets isRefreshing back to false.
 */
package com.altevik.android.eyeforaneye.ui.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.theme.green

/**
 * common pull to refresh effect
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    indicatorPaddings: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.() -> Unit
) {
    // The box writes the drag into this one state and the indicator modifier reads the same object
    // to move the spinner, so both must receive it.
    val ptrState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = ptrState,
        indicator = {
            val mod = Modifier.padding(indicatorPaddings).pullToRefreshIndicator(
                state = ptrState,
                isRefreshing = isRefreshing,
                threshold = PullToRefreshDefaults.PositionalThreshold,
                containerColor = Color.Transparent
            )
            Box(mod.align(Alignment.TopCenter), contentAlignment = Alignment.TopCenter) {
                // No progress value is passed, so the spinner turns throughout the drag as well as
                // during the refresh.
                CircularProgressIndicator(modifier = Modifier.size(42.dp), color = green, strokeWidth = 4.dp)
            }
        },
        content = content
    )
}
