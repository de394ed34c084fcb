/*
 * Renders the card details screen in Jetpack Compose and wires its one action, disabling the card.
 * CardDetailsScreen attaches Screen to the fragment's ComposeView. Screen collects the view
 * model's cardState and, once a card is present, stacks the card header, the optional detail
 * blocks and a panel that depends on the card's active flag. A remembered Boolean is shared
 * between that panel, which sets it to open the confirmation sheet, and
 * BlockCardConfirmBottomSheet, which clears it on close, dismiss or confirm. Confirming calls into
 * the view model, whose updated cardState recomposes the panel into its disabled notice.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.cards.fragment.details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.cards.fragment.cards.compose.CardItemDetailsView
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.blue
import com.altevik.android.okko_driver.ui.theme.blueLight
import com.altevik.android.okko_driver.ui.theme.dividerColor
import com.altevik.android.okko_driver.ui.theme.red
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.accountPromptTextStyle
import com.altevik.android.okko_driver.ui.theme.dialogSubTitleStyle
import com.altevik.android.okko_driver.ui.theme.disableCouponStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.qrCodeTitleStyle
import com.altevik.android.okko_driver.ui.theme.transactionTextStyle_1
import com.altevik.android.okko_driver.ui.theme.transactionTextStyle_2

/**
 * Binds a ComposeView to the view model and analytics; the fragment calls draw() from initUi once
 * the binding exists.
 */
class CardDetailsScreen(
    private val composeView: ComposeView,
    private val viewModel: CardDetailsViewModel,
    private val analytics: OkkoDriverAnalytics
) {

    fun draw() {
        composeView.apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, rather
            // than disposing it whenever the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, analytics)
            }
        }
    }
}

/**
 * Confirmation sheet for disabling the card, composed only while dialogShowState is true; each way
 * out of it writes false back to that same state.
 */
@Composable
fun BlockCardConfirmBottomSheet(
    dialogShowState: MutableState<Boolean>,
    analytics: OkkoDriverAnalytics,
    onDisableCouponConfirmed: () -> Unit
) {
    if (dialogShowState.value) {
        // Keyed on Unit, so the view event is logged once each time the sheet enters composition,
        // that is once per opening, not on every recomposition.
        LaunchedEffect(Unit) {
            analytics.view(Page.MYCARD_DETAILS_BLOCKPOPUP_VIEW)
        }
        // skipPartiallyExpanded makes the sheet open straight to full height with no half-expanded
        // stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val shape = RoundedCornerShape(8.dp)
        // onDismissRequest covers swipe-down and outside taps; unlike the close icon, it hides the
        // sheet without logging a click.
        ModalBottomSheet(
            dragHandle = null,
            onDismissRequest = {
                dialogShowState.value = false
            },
            sheetState = sheetState,
            containerColor = whiteColor,
            shape = shape,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // A fixed 32 dp box aligned to the end edge keeps the close icon in the top
                    // corner of the sheet.
                    Box(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 16.dp)
                            .width(32.dp)
                            .height(32.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    analytics.click(Click.MYCARD_DETAILS_BLOCKPOPUP_CLOSE)
                                    dialogShowState.value = false
                                }
                                .align(Alignment.CenterEnd),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Both images are centred in the same Box; im_disable is declared later,
                        // so it is drawn over the bg_round_gray shape.
                        Image(
                            painter = painterResource(R.drawable.bg_round_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .wrapContentSize()
                        )
                        Image(
                            painter = painterResource(R.drawable.im_disable),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .wrapContentSize()
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.disable_card_question_title),
                        style = qrCodeTitleStyle,
                        fontSize = dpToSp(24.dp),
                        letterSpacing = 0.2.sp,
                        color = MaterialTheme.colorScheme.onBackground,
                        lineHeight = dpToSp(32.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.disable_card_question_subtitle),
                        style = dialogSubTitleStyle,
                        fontSize = dpToSp(16.dp),
                        letterSpacing = 0.2.sp,
                        lineHeight = dpToSp(20.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The confirm handler logs, hides the sheet and only then runs
                    // onDisableCouponConfirmed, so the sheet closes before the disable request
                    // starts.
                    Button(
                        onClick = {
                            analytics.click(Click.MYCARD_DETAILS_BLOCKPOPUP_CONFIRM)
                            dialogShowState.value = false
                            onDisableCouponConfirmed()
                        },
                        shape = RoundedCornerShape(6.dp),
                        border = BorderStroke(1.dp, red),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = red,
                            containerColor = whiteColor
                        ),
                        elevation = ButtonDefaults.filledTonalButtonElevation(),
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        Text("")
                    }
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }
        )
    }
}

/**
 * Lists the card's detail blocks inside a single white card: a title for each block, then one
 * label and value line for each row entry.
 */
@Composable
fun CardDetailsView(card: CardUiModel) {
    Card(
        shape = RoundedCornerShape(6.dp),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor,
        ),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, end = 12.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null cardDetails renders an empty card body here; Screen only calls this when the
            // list is non-empty.
            card.cardDetails?.forEachIndexed { index, cardDetailsBlock ->
                Text(
                    text = cardDetailsBlock.title,
                    maxLines = 2,
                    style = filterTitle,
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(18.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Each row entry is read as a triple: first is a string resource id for the
                // left-hand label, second a ready string value, and third a resource id whose text
                // is appended directly after that value.
                cardDetailsBlock.row.forEach {
                    // SpaceBetween pushes the label to the start and the value to the end of the
                    // line; each text is limited to one line.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(it.first),
                            maxLines = 1,
                            style = transactionTextStyle_2,
                            fontSize = dpToSp(14.dp),
                            lineHeight = dpToSp(18.dp),
                        )
                        Text(
                            it.second + stringResource(it.third),
                            maxLines = 1,
                            style = transactionTextStyle_1,
                            fontSize = dpToSp(14.dp),
                            lineHeight = dpToSp(18.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Divider between blocks, small gap after the last one
                if (index < card.cardDetails.size - 1) {
                    // With three blocks, indices 0 and 1 each get this divider plus a 12 dp
                    // spacer, while index 2 gets only the 2 dp spacer.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = dividerColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                } else Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}

/**
 * Shows either the tappable disable action, when the card is active, or a blue notice that the
 * card is disabled, which has no click handler.
 */
@Composable
private fun CardDisablePanel(
    state: MutableState<Boolean>,
    model: CardUiModel,
    analytics: OkkoDriverAnalytics
) {
    if (model.active)
        // clip comes before clickable so the ripple stays inside the rounded corners, and padding
        // comes after so the padded area is tappable too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    analytics.click(Click.MYCARD_DETAILS_BLOCK_CLICK)
                    // Only opens the confirmation sheet; no request is made until the sheet's
                    // confirm button is pressed.
                    state.value = true
                }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_disable_coupon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.disable_card),
                style = disableCouponStyle,
                fontSize = dpToSp(16.dp),
                lineHeight = dpToSp(20.dp)
            )
        }
    else
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(blueLight, RoundedCornerShape(4.dp))
                .border(BorderStroke(1.dp, blue), RoundedCornerShape(4.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_alert_blue),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(R.string.your_card_is_disabled),
                style = accountPromptTextStyle,
                fontSize = dpToSp(14.dp),
                lineHeight = dpToSp(20.dp)
            )
        }
}

/**
 * The root column scrolls vertically inside 16 dp side padding and holds no content until
 * cardState has a card.
 */
@Composable
fun Screen(model: CardDetailsViewModel, analytics: OkkoDriverAnalytics) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor)
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState recomposes this block for each new cardState value, including the copy
        // with active = false published after a successful disable.
        val cardUiModel = model.cardState.collectAsState().value
        if (cardUiModel != null) {
            Spacer(modifier = Modifier.height(16.dp))
            CardItemDetailsView(card = cardUiModel)
            // Skips both the spacer and the details card when cardDetails is null or empty.
            if (!cardUiModel.cardDetails.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                CardDetailsView(cardUiModel)
            }
            Spacer(modifier = Modifier.height(15.dp))
            // Shared visibility flag of the block confirmation sheet
            val state = remember { mutableStateOf(false) }
            CardDisablePanel(state, cardUiModel, analytics)
            Spacer(modifier = Modifier.height(15.dp))
            // The confirm callback passes the card captured in this composition to the view model,
            // which sends its cardAlias to the interactor.
            BlockCardConfirmBottomSheet(
                dialogShowState = state,
                analytics = analytics
            ) { model.onDisableCardConfirmed(cardUiModel) }
        }
    }
}
