/*
 * Renders the body of the QR code bottom sheet as one centered column: a close icon, a title, the
 * QR image, the token text and an optional CVV section. All data arrive through the constructor,
 * so showing different data needs a new instance. Tapping the close icon first logs a click event
 * and then asks CouponDetailsViewModel to clear its QR state. Content is an extension on
 * ColumnScope, so it can only be called from inside a Column.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.qrCodeCVVCodeStyle
import com.altevik.android.okko_driver.ui.theme.qrCodeCVVValueStyle
import com.altevik.android.okko_driver.ui.theme.qrCodeNumberStyle
import com.altevik.android.okko_driver.ui.theme.qrCodeTitleStyle

/**
 * The CVV section needs both a non-null svvCode and a true isSvvCodeVisibility; the other values
 * are always shown.
 */
class QrCodeBottomSheetContent(
    private val qrCodeBitmap: ImageBitmap,
    private val token: String,
    private val svvCode: String?,
    private val isSvvCodeVisibility: Boolean,
    private val analytics: OkkoDriverAnalytics,
    private val viewModel: CouponDetailsViewModel
) {
    /**
     * The inner Column fills the width and centers its children horizontally; the ColumnScope
     * receiver only lets Content be placed inside a caller's column.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close icon aligns itself to CenterEnd, which overrides the box's TopStart, so it
            // sits at the right edge inside the 16dp padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(45.dp))
                        .clickable {
                            // Goes through the companion helper so that the analytics event and
                            // the state reset always happen together.
                            onQrPopupClose(
                                analytics = analytics,
                                model = viewModel
                            )
                        }
                        .align(Alignment.CenterEnd)

                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.your_qr_code_for_payment),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onBackground,
                style = qrCodeTitleStyle,
                fontSize = dpToSp(24.dp),
                lineHeight = dpToSp(32.dp),
                letterSpacing = 0.2.sp
            )
            // There is no size or scale modifier, so the image is shown at the bitmap's own size.
            Image(
                modifier = Modifier.wrapContentSize(),
                bitmap = qrCodeBitmap,
                contentDescription = null
            )
            // Full width with centered text, so a long token wraps within the 16dp side padding
            // and stays centered.
            Text(
                text = token,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = qrCodeNumberStyle,
                fontSize = dpToSp(16.dp),
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
            // The null check also lets svvCode be smart-cast to String for the Text below; this
            // works because it is a private val.
            if (svvCode != null && isSvvCodeVisibility) {
                Spacer(modifier = Modifier.height(28.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = dividerColor
                )
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        modifier = Modifier.wrapContentSize(),
                        painter = painterResource(R.drawable.ic_cvv),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.your_cvv),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = qrCodeCVVCodeStyle,
                        fontSize = dpToSp(16.dp),
                        lineHeight = dpToSp(20.dp),
                        letterSpacing = 0.2.sp
                    )
                    // The weighted spacer takes all the remaining row width, which pushes the code
                    // value to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = svvCode,
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = qrCodeCVVValueStyle,
                        fontSize = dpToSp(16.dp),
                        lineHeight = dpToSp(32.dp),
                        letterSpacing = 0.2.sp
                    )
                }
            }
            // Leaves 80dp of empty space below the last item in the column.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }

    companion object {
        /**
         * Logs the click before clearing the view model's QR state; it is private and is called
         * only from the close icon's click handler.
         */
        private fun onQrPopupClose(
            analytics: OkkoDriverAnalytics,
            model: CouponDetailsViewModel
        ) {
            analytics.click(Click.COUPON_DETAILS_QR_POPUP_CLOSE)
            model.onCloseQrCodeBottomSheet()
        }
    }
}
