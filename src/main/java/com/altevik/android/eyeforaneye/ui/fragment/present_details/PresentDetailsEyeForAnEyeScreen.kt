/*
 * Draws the prize details with Jetpack Compose. `draw()` sets the compose view's content to
 * `Screen` and ties disposal to the view tree's lifecycle. `Screen` collects the view model's
 * prize and QR-code state flows and lays out a fixed header and a scrolling column of optional
 * prize fields. For an active prize that supports QR codes, it also shows a button that requests
 * the code and opens a dialog. The dialog's visibility is local remembered state: the button sets
 * it and the dialog's close action clears it.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.present_details.callbacks.PresentDetailsScreenCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.FuelBlock
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.PresentDate
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.PresentDescription
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.PresentImage
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.PresentTitle
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.QrCodeButton
import com.altevik.android.eyeforaneye.ui.fragment.present_details.compose.QrDialog
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.MyPresentsHeader
import com.altevik.android.eyeforaneye.ui.theme.black

class PresentDetailsEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: PresentDetailsEyeForAnEyeViewModel,
    private val callback: PresentDetailsScreenCallback,
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed,
            // which for a fragment is its view lifecycle, not when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                Screen(
                    model = viewModel,
                    callback = callback
                )
            }
        }
    }
}

@Composable
internal fun Screen(
    model: PresentDetailsEyeForAnEyeViewModel,
    callback: PresentDetailsScreenCallback,
) {
    // Each emission from either flow recomposes `Screen`. While `prizeState` is null, only the
    // header and an empty scroll area are drawn.
    val prizeState by model.presentState.collectAsState()
    val qrCodeState by model.qrCodeState.collectAsState()
    // `remember` keeps the flag across recompositions but not across a recreated composition, so
    // the dialog starts closed after the view is rebuilt.
    var isQrModalVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
            .padding(top = 56.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyPresentsHeader(
            callback = callback
        )
        // With `weight(1f)`, the scrolling column takes only the height left after the header and
        // the QR button. The button therefore stays fixed below the content instead of scrolling
        // with it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `apply` makes the prize the receiver, so `image`, `date` and the other fields below
            // are its properties. Each block is drawn only when its field is non-null.
            prizeState?.apply {
                image?.let {
                    PresentImage(
                        Modifier.align(Alignment.CenterHorizontally),
                        it
                    )
                }
                date?.let {
                    PresentDate(
                        Modifier.padding(start = 23.dp, top = 48.dp),
                        it
                    )
                }
                title?.let {
                    PresentTitle(
                        Modifier.padding(start = 23.dp, top = 16.dp, end = 23.dp),
                        it
                    )
                }
                // The fuel block needs both a non-null `fuel` and its `showFuelBlock` flag set. A
                // fuel value with the flag false draws nothing.
                fuel
                    ?.takeIf { it.showFuelBlock }
                    ?.let {
                        FuelBlock(
                            Modifier.padding(start = 23.dp, top = 12.dp, end = 23.dp),
                            it
                        )
                    }
                // The description is shown only for `ACTIVE` prizes. For any other status it stays
                // hidden, even when the description is set.
                if (prizeStatus == MyPrizeStatus.ACTIVE) {
                    description
                        ?.let {
                            PresentDescription(
                                Modifier.padding(start = 23.dp, top = 12.dp, end = 23.dp),
                                it
                            )
                        }
                }
            }
        }
        // `== true` treats a null `supportsQrCode` as false. A null `prizeState` also fails the
        // status check, so no button is drawn.
        if (prizeState?.prizeStatus == MyPrizeStatus.ACTIVE && prizeState?.supportsQrCode == true) {
            QrCodeButton(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // The ids are passed as they are, possibly null. The flag is set right after the
                // request, so the dialog waits for `qrCodeState` to hold a bitmap.
                model.getQRCode(
                    gameId = prizeState?.gameId,
                    prizeId = prizeState?.id
                )
                isQrModalVisible = true
            }
        }
        // While the flag is true but `qrCodeState` is null, nothing is drawn. The dialog appears
        // on the recomposition that follows a non-null bitmap.
        if (isQrModalVisible) {
            (qrCodeState?.asImageBitmap())
                ?.let { imageBitmap ->
                    QrDialog(
                        modifier = Modifier,
                        qrCode = imageBitmap,
                        onCloseClick = { isQrModalVisible = false }
                    )
                    // Keyed on `Unit`, the effect runs once each time the dialog enters
                    // composition. Closing and reopening the dialog logs the QR view again.
                    LaunchedEffect(Unit) {
                        model.analytics.view(Page.E_DRPAD_GIFTS_OTHER_QR_VIEW)
                    }
                }
                // this lambda is only created, never invoked
                ?: { isQrModalVisible = false }
        }
    }

}
