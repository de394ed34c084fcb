/*
 * Shows an order-reward success screen inside a host ComposeView. SurveySuccessScreen keeps the
 * texts, the feature flag and the callback, and draw() hands them to the private Screen
 * composable. Screen puts a toolbar at the top and fills the rest with a box. The box holds a
 * scrollable, centred column with the image, title and description, and has two buttons fixed at
 * its bottom edge. Every user action goes out through OrderRewardSuccessCallback: close, go to
 * status and go to catalog.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.callbacks.OrderRewardSuccessCallback
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OtherOrderRewardButton
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.SuccessDescription
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.SuccessOutlineButton
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.SuccessTitle
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.Toolbar

/**
 * The constructor values are only read when draw() runs, so the host must create the view and call
 * draw() for anything to appear.
 */
class SurveySuccessScreen(
    private val composeView: ComposeView,
    private val title: String,
    private val content: String,
    private val address: String?,
    private val isFeatureItem: Boolean,
    private val callback: OrderRewardSuccessCallback
) {
    fun draw() {
        composeView.apply {
            // With this strategy the composition is disposed when the view tree's lifecycle owner
            // is destroyed, not when the view is detached, so the content outlives a temporary
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent replaces whatever the view showed before, so calling draw() again redraws
            // with the same values.
            setContent {
                Screen(
                    title = title,
                    content = content,
                    address = address,
                    isFeatureItem = isFeatureItem,
                    callback = callback
                )
            }
        }
    }
}

@Composable
private fun Screen(
    title: String,
    content: String,
    address: String?,
    isFeatureItem: Boolean,
    callback: OrderRewardSuccessCallback
) {

    Column(modifier = Modifier.fillMaxSize()) {
        Toolbar(onClose = { callback.onClose() })

        // A Box is used so the two buttons, aligned to BottomCenter, can sit over the lower part
        // of the scrolling column.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp), contentAlignment = Alignment.TopStart) {
            // The 100dp bottom padding keeps the end of the scrolled text clear of the overlaid
            // buttons. Arrangement.Center only centres the content while it is shorter than the
            // space available.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 100.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // contentDescription is null, so accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(
                        when(isFeatureItem) {
                            // A feature item shows the dedicated success image, and any other item
                            // shows the placeholder.
                            true -> {
                                R.drawable.img_order_reward_success_2
                            }
                            false -> {
                                R.drawable.img_placeholder_order_reward_success
                            }
                        }
                    ),
                    modifier = Modifier.size(160.dp),
                    contentDescription = null
                )

                SuccessTitle(
                    modifier = Modifier.padding(top = 24.dp),
                    title = title
                )

                SuccessDescription(
                    modifier = Modifier.padding(top = 2.dp),
                    text = content
                )

            }

            // The 64dp bottom padding lifts this button above the outline button, which sits flush
            // at the same bottom edge.
            OtherOrderRewardButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 64.dp), onClick = callback::goToStatus
            )

            SuccessOutlineButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                textRes = R.string.return_to_catalog,
                onClick = callback::goToCatalog
            )
        }
    }
}
