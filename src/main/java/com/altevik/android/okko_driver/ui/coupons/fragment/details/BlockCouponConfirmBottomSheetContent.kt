/*
 * Shows a modal bottom sheet that asks the user to confirm disabling a coupon, with a close icon,
 * an illustration, a title, a subtitle and a red outlined confirm button. Visibility is held in a
 * caller-owned MutableState<Boolean> that the sheet only ever sets to false. Closing by dismiss
 * request or by the close icon logs COUPON_DETAILS_BLOCK_POPUP_CLOSE. Confirming logs
 * COUPON_DETAILS_BLOCK_POPUP_CONFIRM, clears the flag and then runs the caller's callback.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.theme.dialogSubTitleStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.qrCodeTitleStyle
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * Wraps the content in a ModalBottomSheet and passes the same dialogShowState, analytics and
 * callback down, so the dismiss request and the content's own buttons update one shared flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BlockCouponConfirmBottomSheet(
    sheetState: SheetState,
    dialogShowState: MutableState<Boolean>,
    analytics: OkkoDriverAnalytics,
    onDisableCouponConfirmed: () -> Unit
) {
    // contentWindowInsets returns all-zero insets, so the sheet adds no system-bar padding around
    // the content; the content's own spacers supply all vertical spacing.
    ModalBottomSheet(
        modifier = Modifier.padding(4.dp),
        containerColor = Color.White,
        onDismissRequest = {
            dialogShowState.value = false
            analytics.click(Click.COUPON_DETAILS_BLOCK_POPUP_CLOSE)
        },
        sheetState = sheetState,
        scrimColor = Color.Black.copy(alpha = 0.65f),
        shape = RoundedCornerShape(24.dp),
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        dragHandle = {
            Box(
                Modifier
                    .padding(top = 16.dp, bottom = 11.dp)
                    .size(
                        width = 28.dp,
                        height = 4.dp
                    )
                    .background(Color(0xFFBDC5CD), RoundedCornerShape(25.dp))
            )
        },
    ) {
        BlockCouponConfirmBottomSheetContent(
            analytics = analytics,
            dialogShowState = dialogShowState,
            onDisableCouponConfirmed = onDisableCouponConfirmed,
        )
    }
}

/**
 * Declared on ColumnScope so it can be called directly inside ModalBottomSheet's column content.
 */
@Composable
fun ColumnScope.BlockCouponConfirmBottomSheetContent(
    analytics: OkkoDriverAnalytics,
    dialogShowState: MutableState<Boolean>,
    onDisableCouponConfirmed: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(16.dp))
        // The 32 dp box sits at the end of the column, inset 16 dp, and gives the close icon a
        // fixed area; the icon's own CenterEnd alignment overrides the box's TopStart default.
        Box(
            Modifier
                .align(Alignment.End)
                .padding(horizontal = 16.dp)
                .width(32.dp)
                .height(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(45.dp))
                    .clickable { analytics.closePopup(dialogShowState) }
                    .align(Alignment.CenterEnd)
            )
        }
        // Box draws later children on top, so the disable illustration is layered over the round
        // gray background, both centered.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.bg_round_gray),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
                    .wrapContentSize()
            )

            Image(
                painter = painterResource(R.drawable.im_disable),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
                    .wrapContentSize()
            )
        }
        Spacer(Modifier.height(16.dp))

        // Size and line height are given in dp and converted with dpToSp, while letter spacing is
        // given directly in sp.
        Text(
            text = stringResource(R.string.disable_coupon_question_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.dp.dpToSp(),
            letterSpacing = 0.2.sp,
            lineHeight = 32.dp.dpToSp(),
            style = qrCodeTitleStyle
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.disable_coupon_question_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 16.dp.dpToSp(),
            letterSpacing = 0.2.sp,
            lineHeight = 20.dp.dpToSp(),
            style = dialogSubTitleStyle
        )

        Spacer(Modifier.height(16.dp))
        // height is applied before padding, so the button takes the full width at 52 dp tall, and
        // its drawn surface is then inset 16 dp on each side.
        Button(
            onClick = { analytics.confirmDisableCoupon(dialogShowState, onDisableCouponConfirmed) },
            modifier = Modifier.height(52.dp).fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = whiteColor,
                contentColor = red
            ),
            elevation = ButtonDefaults.filledTonalButtonElevation(),
            border = BorderStroke(1.dp, red),
        ) {
            Text(text = stringResource(R.string.button_text_confirm_disable))
        }
        // Because the sheet's window insets are zero, this 60 dp spacer is the only gap between
        // the button and the bottom edge of the sheet.
        Spacer(Modifier.height(60.dp))
    }
}

/**
 * Logs the close click before clearing the flag; the close icon calls this.
 */
private fun OkkoDriverAnalytics.closePopup(state: MutableState<Boolean>) {
    click(Click.COUPON_DETAILS_BLOCK_POPUP_CLOSE)
    state.value = false
}

/**
 * The order is fixed: the confirm click is logged, the flag is set to false, and only then is the
 * caller's callback invoked, so the callback always runs with the flag already cleared.
 */
private fun OkkoDriverAnalytics.confirmDisableCoupon(
    state: MutableState<Boolean>,
    onDisableCouponConfirmed: () -> Unit
) {
    click(Click.COUPON_DETAILS_BLOCK_POPUP_CONFIRM)
    state.value = false
    onDisableCouponConfirmed.invoke()
}
