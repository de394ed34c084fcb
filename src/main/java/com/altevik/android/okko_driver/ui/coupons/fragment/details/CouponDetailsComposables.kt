/*
 * Holds reusable composable lambdas for the coupon details bottom sheet: a drag handle widened to
 * 64dp, and the icon-plus-label row of the disable-coupon button. They are stored as values, so
 * callers can pass them straight into slot parameters without wrapping them. Text sizes given in
 * dp go through dpToSp before use.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.promptStyleRed

/**
 * The opt-in covers the experimental Material 3 bottom-sheet defaults used by the drag handle, and
 * internal limits these lambdas to this module.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object CouponDetailsComposables {

    // Drag handle of the details bottom sheet
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(width = 64.dp)
    }

    // Icon and label shown inside the "disable coupon" button
    val disableCouponButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_disable),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(id = R.string.disable_coupon_button),
            fontSize = dpToSp(16.dp),
            letterSpacing = 0.3.sp,
            lineHeight = dpToSp(20.dp),
            style = promptStyleRed,
        )
    }
}
