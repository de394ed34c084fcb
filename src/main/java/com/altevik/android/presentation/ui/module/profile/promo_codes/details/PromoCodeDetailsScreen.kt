/*
 * Draws the promo code details with Compose inside the activity's ComposeView. It turns view model
 * state and actions into UI and passes platform work back to the activity callback. Screen
 * collects uiState and wires the bottom buttons and content to view model methods. Three local
 * flags choose which dialog is shown. A purchase goes from the buy button, past the add-phone
 * check, to the confirmation dialog and buyPromoCode. When buyPromoCodeSuccess emits true, the
 * success dialog opens, and either of its buttons ends in goToBoughtPromoCodes.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.BottomButtons
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodeDetailsContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.BuyPromoCodeSuccessDialog
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.ConfirmationBuyPromoCodeDialog
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.NotEnoughPointsDialog
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White
import java.text.NumberFormat

class PromoCodeDetailsScreen(
    private val composeView: ComposeView,
    private val viewModel: PromoCodeDetailsViewModel,
    private val callback: PromoCodeDetailsActivityCallback
) {

    fun draw() {
        composeView.run {
            // The composition is torn down when the view tree's lifecycle owner, the hosting
            // activity, is destroyed, not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, callback)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Screen(model: PromoCodeDetailsViewModel, callback: PromoCodeDetailsActivityCallback) {
    val uiState by model.uiState.collectAsState()
    // These flags use remember, not rememberSaveable, so an open dialog survives recomposition but
    // not recreation of the composition.
    var showConfirmation by remember { mutableStateOf(false) }
    var showSuccess by remember { mutableStateOf(false) }
    var showNotEnoughPoints by remember { mutableStateOf(false) }

    // The formatter uses the default locale. For example, a price of 1500 becomes "1,500" under US
    // English.
    val numberFormatter by lazy { NumberFormat.getInstance() }

    // The flow is remembered per model, so the collector restarts only if the model changes. False
    // emissions leave the dialog closed, and the flow never hides it.
    val buyPromoCodeSuccessFlow = remember(model) { model.buyPromoCodeSuccess }
    LaunchedEffect(buyPromoCodeSuccessFlow) {
        buyPromoCodeSuccessFlow.collect { success ->
            if (success) showSuccess = true
        }
    }

    // Buy opens the confirmation only when showAddPhoneDialogIfNeed returns false. Get points
    // always opens the not-enough-points dialog. The copy and open-site clicks pass the uiState
    // current at that recomposition. Mark used toggles state in the model, which the activity
    // compares on back.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {Text(stringResource(R.string.promo_code_details_title))},
                navigationIcon = {
                    IconButton(onClick = callback::onBackClick) {
                        Icon(painterResource(R.drawable.ic_back), "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = White)
            )
        },
        bottomBar = {
            BottomButtons(
                uiState = uiState,
                onBuyClick = {
                    model.trackEvent(ActionEvent.A_PROMOCODEDETAILS_BUY_CLICK)
                    if (!model.showAddPhoneDialogIfNeed())
                        showConfirmation = true
                },
                onGetPointsClick = {
                    model.trackEvent(ActionEvent.A_PROMOCODEDETAILS_GET_POINTS_CLICK)
                    showNotEnoughPoints = true
                },
                onCopyClick = { callback.onCopyClick(uiState) },
                onOpenSite = { callback.onOpenSite(uiState) },
            )
        },
        containerColor = Background,
    ) { padding ->
        PromoCodeDetailsContent(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            uiState = uiState,
            onCopyClick = { callback.onCopyClick(uiState) },
            onMarkUsed = model::toggleUsedState,
            onLinkClick = model::trackLinkEvent,
        )

        if (showConfirmation) {
            // Because the Unit-keyed effect sits inside the if, the page view is tracked once each
            // time the dialog appears, not on every recomposition.
            LaunchedEffect(Unit) {
                model.trackPage(ViewPage.E_PROMODETAILS_ATTENTION_VIEW)
            }
            // A null price becomes an empty string in the template. The flag is cleared before
            // buyPromoCode, so success arrives after the confirmation has closed.
            ConfirmationBuyPromoCodeDialog(
                description = stringResource(R.string.confirm_buy_promo_description_template,
                    uiState.price?.toFloat()?.let { numberFormatter.format(it) }.orEmpty()),
                onConfirm = {
                    showConfirmation = false
                    model.buyPromoCode()
                    model.trackEvent(ActionEvent.A_PROMODETAILS_ATTENTION_CONFIRM)
                },
                onDismiss = {
                    model.trackEvent(ActionEvent.A_PROMODETAILS_ATTENTION_CLOSE)
                    showConfirmation = false
                }
            )
        }

        if (showSuccess) {
            LaunchedEffect(Unit) {
                model.trackPage(ViewPage.E_PROMODETAILS_BUY_SUCCESS_VIEW)
            }
            // Both the details and close paths call goToBoughtPromoCodes, so dismissing the
            // success dialog also finishes the activity with the bought-switch result.
            BuyPromoCodeSuccessDialog(
                openDetails = {
                    showSuccess = false
                    model.trackEvent(ActionEvent.A_PROMODETAILS_BUY_SUCCESS_DETAILS)
                    callback.goToBoughtPromoCodes()
                },
                onDismiss = {
                    showSuccess = false
                    model.trackEvent(ActionEvent.A_PROMODETAILS_BUY_SUCCESS_CLOSE)
                    callback.goToBoughtPromoCodes()
                }
            )
        }

        if (showNotEnoughPoints) {
            LaunchedEffect(Unit) {
                model.trackPage(ViewPage.E_PROMODETAILS_NOT_ENOUGH_POINTS_VIEW)
            }
            // onFindAzk hands off to the activity's map navigation, while dismissing only hides
            // the dialog and tracks the close event.
            NotEnoughPointsDialog(
                onFindAzk = {
                    showNotEnoughPoints = false
                    callback.notEnoughPoints()
                    model.trackEvent(ActionEvent.A_PROMODETAILS_NOT_ENOUGH_POINTS_AZK)
                },
                onDismiss = {
                    showNotEnoughPoints = false
                    model.trackEvent(ActionEvent.E_PROMODETAILS_NOT_ENOUGH_POINTS_CLOSE)
                }
            )
        }
    }
}
