/*
 * Renders the coupon details screen in Compose. CouponDetailsScreen puts the content into the
 * fragment's ComposeView. Screen collects the view model's couponState and shows nothing until the
 * coupon has a masked card number. It then lays out the coupon card, the status panel, the QR
 * button and two modal bottom sheets. The block-confirmation sheet is driven by a local flag
 * shared between CouponDisablePanel, which raises it, and the sheet itself, which lowers it on
 * dismiss. The QR sheet is driven by the view model's showQrCodeState, which showQrCode feeds, and
 * dismissing it calls onCloseQrCodeBottomSheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.coupons.fragment.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.model.CouponType
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.LitterConverter
import com.altevik.android.okko_driver.ui.model.defineCouponFuelDrawable
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.blue
import com.altevik.android.okko_driver.ui.theme.blueLight
import com.altevik.android.okko_driver.ui.theme.blueMark
import com.altevik.android.okko_driver.ui.theme.couponNumberStyle
import com.altevik.android.okko_driver.ui.theme.dashesColor
import com.altevik.android.okko_driver.ui.theme.disableCouponStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greenMark
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.litresStyle
import com.altevik.android.okko_driver.ui.theme.litresSubStyle
import com.altevik.android.okko_driver.ui.theme.promptStyleBlue
import com.altevik.android.okko_driver.ui.theme.promptStyleBlueMark
import com.altevik.android.okko_driver.ui.theme.promptStyleGray
import com.altevik.android.okko_driver.ui.theme.promptStyleGreen
import com.altevik.android.okko_driver.ui.theme.promptStyleRed
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.validDateStyle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.DottedShape

/**
 * All the work happens in init, when the instance is built. The fragment does not keep the
 * returned object.
 */
class CouponDetailsScreen(
    composeView: ComposeView,
    private val viewModel: CouponDetailsViewModel,
    private val analytics: OkkoDriverAnalytics
) {
    init {
        composeView.apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed,
            // so the UI does not outlive the view it is attached to.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Screen(viewModel, analytics)
            }
        }
    }
}

@Composable
fun Screen(viewModel: CouponDetailsViewModel, analytics: OkkoDriverAnalytics) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each new value emitted by couponState recomposes this column with the latest coupon.
        val coupon by viewModel.couponState.collectAsState()

        // An empty masked card number counts as no coupon loaded yet. In that case the whole body
        // is skipped, including both sheets, and only the background is shown.
        if (coupon.maskedCardNum.isNotEmpty()) {
            CouponView(coupon)
            Spacer(Modifier.height(16.dp))
            // remember keeps the flag across recompositions but not across activity recreation, so
            // an open block sheet closes after a configuration change.
            val dialogShowState = remember {
                mutableStateOf(false)
            }
            CouponDisablePanel(coupon, dialogShowState, analytics)
            // The weighted spacer takes all the leftover height in the column, which pushes the QR
            // button to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The second flag is true only for HOLOGRAM coupons. It switches the button label to
            // the variant that also mentions the svv code.
            ShowQrCodeButton(coupon.active, coupon.couponType == CouponType.HOLOGRAM) {
                viewModel.showQrCode(coupon)
            }
            Spacer(Modifier.height(16.dp))
            // Both sheets are declared last. ModalBottomSheet draws in its own window, so their
            // place in the column does not shift the layout.
            QrCodeBottomSheet(viewModel, coupon, analytics)
            // The lambda captures the coupon from this composition. Confirming therefore acts on
            // the coupon shown when the sheet was last composed.
            BlockCouponConfirmBottomSheet(dialogShowState, analytics) {
                viewModel.onDisableCouponConfirmed(coupon)
            }
        }
    }
}

@Composable
fun CouponView(coupon: FuelCouponUiModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(76.dp)
                    .align(Alignment.CenterVertically)
                    .background(color = Color.Black, shape = RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(
                        id = defineCouponFuelDrawable(coupon.fuelType)
                    ),
                    modifier = Modifier.wrapContentSize(),
                    contentDescription = ""
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp, top = 12.dp, end = 6.dp, bottom = 12.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                CouponStatus(coupon)
                Text(
                    text = coupon.maskedCardNum,
                    fontSize = dpToSp(12.dp),
                    lineHeight = dpToSp(20.dp),
                    maxLines = 1,
                    style = couponNumberStyle
                )
                Text(
                    text = stringResource(R.string.valid, coupon.expDate),
                    fontSize = dpToSp(12.dp),
                    lineHeight = dpToSp(20.dp),
                    maxLines = 2,
                    style = validDateStyle
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(dashesColor, DottedShape(6.5.dp))
            )
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = 72.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = LitterConverter.showCorrectNominalInLitters(coupon.nominal.toFloat()),
                    color = MaterialTheme.colorScheme.onBackground,
                    letterSpacing = dpToSp(0.2f.dp),
                    lineHeight = dpToSp(28.dp),
                    fontSize = dpToSp(22.dp),
                    maxLines = 1,
                    style = litresStyle
                )
                Text(
                    text = stringResource(R.string.litres),
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(10.dp),
                    maxLines = 1,
                    style = litresSubStyle
                )
            }
        }
    }
}

@Composable
private fun CouponStatus(model: FuelCouponUiModel) {
    // The active flag picks three things together. True gives active_coupon, a greenMark border
    // and promptStyleGreen. False gives disabled_coupon, a red border and promptStyleRed.
    val active = model.active
    val couponType = model.couponType
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = if (active) R.string.active_coupon else R.string.disabled_coupon),
            modifier = Modifier
                .border(
                    border = BorderStroke(1.dp, if (active) greenMark else red),
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 6.dp, vertical = 4.dp),
            fontSize = dpToSp(12.dp),
            lineHeight = dpToSp(20.dp),
            style = if (active) promptStyleGreen else promptStyleRed
        )
        // A null couponType shows only the status chip. Each when below is an expression with no
        // else branch, so a new CouponType value will not compile until all three are updated.
        if (couponType != null) {
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(
                    id = when (couponType) {
                        CouponType.HOLOGRAM -> R.string.hologram_coupon
                        CouponType.PRINTED -> R.string.printed_coupon
                        CouponType.SUPER_COUPON -> R.string.super_coupon
                    }
                ),
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            1.dp, when (couponType) {
                                CouponType.HOLOGRAM -> blueMark
                                CouponType.PRINTED -> grayInput
                                CouponType.SUPER_COUPON -> blue
                            }
                        ), RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                fontSize = dpToSp(12.dp),
                lineHeight = dpToSp(20.dp),
                maxLines = 1,
                style = when (couponType) {
                    CouponType.HOLOGRAM -> promptStyleBlueMark
                    CouponType.PRINTED -> promptStyleGray
                    CouponType.SUPER_COUPON -> promptStyleBlue
                }
            )
        }
    }
}

@Composable
private fun CouponDisablePanel(
    model: FuelCouponUiModel,
    dialogShowState: MutableState<Boolean>,
    analytics: OkkoDriverAnalytics
) {
    // An active coupon gets a clickable "disable" row that opens the confirmation sheet. An
    // inactive coupon gets a bordered informational banner with no action.
    val isActive = model.active
    if (isActive) {
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    analytics.click(Click.MY_COUPON_DETAILS_BLOCK_CLICK)
                    // Setting the shared flag recomposes Screen, which makes
                    // BlockCouponConfirmBottomSheet show its sheet.
                    dialogShowState.value = true
                }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(id = R.drawable.ic_disable_coupon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            Text(
                text = stringResource(id = R.string.disable_coupon),
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    ),
                fontSize = dpToSp(16.dp),
                lineHeight = dpToSp(20.dp),
                style = disableCouponStyle
            )
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(blueLight, RoundedCornerShape(4.dp))
                .border(
                    BorderStroke(1.dp, blue), RoundedCornerShape(4.dp)
                )
                .padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(id = R.drawable.ic_alert_blue),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            Text(
                text = stringResource(id = R.string.your_coupon_is_disabled),
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    ),
                fontSize = dpToSp(14.dp),
                lineHeight = dpToSp(20.dp),
                style = accountPromptTextStyle
            )
        }
    }
}

@Composable
fun BlockCouponConfirmBottomSheet(
    dialogShowState: MutableState<Boolean>,
    analytics: OkkoDriverAnalytics,
    onDisableCouponConfirmed: () -> Unit,
) {
    // The sheet is in the composition only while the flag is true. Any dismissal, such as a swipe,
    // a scrim tap or back, sets the flag to false and removes the sheet.
    if (dialogShowState.value) {
        // LaunchedEffect(Unit) runs once each time the sheet enters composition, so the popup view
        // is logged once per opening rather than on every recomposition.
        LaunchedEffect(Unit) { analytics.view(Page.COUPON_DETAILS_BLOCK_POPUP_VIEW) }
        // Skipping the partially expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val shape = RoundedCornerShape(8.dp)
        ModalBottomSheet(
            onDismissRequest = {
                dialogShowState.value = false
            },
            sheetState = sheetState,
            shape = shape,
            containerColor = whiteColor,
            dragHandle = null

        ) {
            // The content gets the same flag so it can close the sheet itself, plus the callback
            // that runs onDisableCouponConfirmed for the captured coupon.
            BlockCouponConfirmBottomSheetContent(analytics, dialogShowState, onDisableCouponConfirmed)
        }
    }
}

@Composable
fun QrCodeBottomSheet(
    viewModel: CouponDetailsViewModel,
    coupon: FuelCouponUiModel,
    analytics: OkkoDriverAnalytics
) {
    // The sheet state is remembered outside the condition, so the same state object is reused
    // every time the QR sheet appears.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val qr by viewModel.showQrCodeState.collectAsState()
    // The sheet needs both the token string and the bitmap. If qr is set but its bitmap is null,
    // no sheet is shown.
    val token: String? = qr?.qrCodeString
    val image = qr?.bitmap?.asImageBitmap()
    val isHologram = coupon.couponType == CouponType.HOLOGRAM
    // cvv may be null. It is passed on as svvCode together with the isHologram flag.
    val svvCode = qr?.cvv
    if (token != null && image != null) {
        // As with the block sheet, the QR popup view is logged once per appearance.
        LaunchedEffect(Unit) { analytics.view(Page.COUPON_DETAILS_QR_POPUP_VIEW) }
        val shape = RoundedCornerShape(8.dp)
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.onCloseQrCodeBottomSheet()
            },
            sheetState = sheetState,
            shape = shape,
            containerColor = whiteColor,
            dragHandle = {}

        ) {
            // A new QrCodeBottomSheetContent is built on each recomposition of the sheet content,
            // and its Content() is called with that object as the receiver.
            with(QrCodeBottomSheetContent(image, token, svvCode, isHologram, analytics, viewModel)) { Content() }
        }
    }
}

@Composable
private fun ShowQrCodeButton(
    isActive: Boolean,
    isSvvCodeExist: Boolean,
    onClick: () -> Unit
) {
    // Inactive coupons get no button, so showQrCode can only be triggered for active coupons.
    if (isActive) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(green, whiteColor)
        ) {
            Text(
                stringResource(
                    id = if (isSvvCodeExist) R.string.show_qr_code_and_svv else R.string.show_qr_code
                )
            )
        }
    }
}
