/*
 * Renders the coupon payment screen as a stateless Compose layout: everything shown comes from a
 * PaymentCouponState, and every user action goes out through the onUiEvent callback.
 * PaymentCouponScreen stacks a toolbar, a scrollable middle list and a bottom button area in one
 * full-screen column. Both sections read isConfirmationMode, so the warning message always appears
 * with the button that sends Apply, and the info message with the button that sends Pay. Nothing
 * is remembered here, so the caller must pass a new state for any change to show.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponState
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponUiEvent
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.CouponItemView
import com.altevik.android.okko_driver.ui.view.compose.InfoMessageBlock
import com.altevik.android.okko_driver.ui.view.compose.PaymentUiItem
import com.altevik.android.okko_driver.ui.view.compose.PositiveButton
import com.altevik.android.okko_driver.ui.view.compose.Toolbar
import com.altevik.android.okko_driver.ui.view.compose.WarningMessageBlock

@Composable
fun PaymentCouponScreen(
    state: PaymentCouponState,
    onUiEvent: (PaymentCouponUiEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // When Toolbar invokes its trailing lambda, the screen sends Cancel.
        Toolbar(
            title = stringResource(id = R.string.payment_with_coupon)
        ) {
            onUiEvent(PaymentCouponUiEvent.Cancel)
        }
        // weight(1f) gives the list all the height left after the toolbar and the bottom section,
        // so the button stays at the bottom edge and only the list scrolls.
        MiddleSection(
            modifier = Modifier.weight(1f),
            state = state
        )
        BottomSection(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            state = state,
            onUiEvent = onUiEvent
        )

    }
}

@Composable
private fun MiddleSection(
    modifier: Modifier,
    state: PaymentCouponState
) {
    // The first item holds the company name and the scan result as one block, so they scroll
    // together; the coupon rows follow it.
    LazyColumn(modifier = modifier) {
        item {
            Spacer(modifier = Modifier.height(16.dp))
            CompanyName(
                companyName = state.companyName,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            PaymentUiItem(
                model = state.scanResult,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Rows are built by index with no key, so they are tracked by position. An empty coupon
        // list adds no rows, but the header and the message item still render.
        items(state.coupons.size) {
            val item = state.coupons[it]
            CouponItemView(
                coupon = item,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                dottedShape = DottedShape(step = 6.5.dp)
            )
        }
        item {
            // This check matches the one in BottomSection, so the message and the button always
            // change mode together.
            if(state.isConfirmationMode) {
                WarningMessageBlock(
                    message = stringResource(id = R.string.warning_payment_message),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            } else {
                InfoMessageBlock(
                    message = stringResource(id = R.string.info_message_if_capacity_overloaded),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
        item {
            // This adds 64.dp of empty space after the message at the end of the scrollable list.
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}

@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    state: PaymentCouponState,
    onUiEvent: (PaymentCouponUiEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly one button is shown. In confirmation mode it is titled from R.string.confirm and
        // sends Apply; otherwise it is titled from R.string.title_pay and sends Pay.
        if(state.isConfirmationMode) {
            PositiveButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.confirm)
            ) {
                onUiEvent(PaymentCouponUiEvent.Apply)
            }
        } else {
            PositiveButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.title_pay)
            ) {
                onUiEvent(PaymentCouponUiEvent.Pay)
            }
        }
    }
}
