/*
 * Keeps composable lambdas as fields of a singleton object, so each lambda is created once and the
 * same instance is reused every time the pre-payment screen needs a drag handle, a list item or an
 * overlay.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.PromptBox
import com.altevik.android.okko_driver.ui.theme.grayColor

// Stateless composable lambdas shared by the pre-payment screen.
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsDriverCrossSalePrePaymentScreen {
    /**
     * Draws a 64 dp wide handle in grayColor in place of the default bottom sheet handle width and
     * color.
     */
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            width = 64.dp,
            color = grayColor
        )
    }

    val promptBoxItem: @Composable (LazyItemScope.() -> Unit) = {
        PromptBox()
    }

    /**
     * Leaves blank space of TOTAL_SUM_PAY_HEIGHT at the end of the list.
     */
    val totalSumPaySpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(TOTAL_SUM_PAY_HEIGHT))
    }

    /**
     * Fills its whole parent with black at half opacity, dimming the content underneath while the
     * enclosing AnimatedVisibility shows it.
     */
    val dimOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.5f))
        )
    }
}
