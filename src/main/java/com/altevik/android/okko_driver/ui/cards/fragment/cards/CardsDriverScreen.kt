/*
 * Draws the cards screen in Compose. CardsDriverScreen attaches the content to a ComposeView, and
 * Screen wraps a status switcher and the card list in pull-to-refresh, with every part reading its
 * state from flows on CardsDriverViewModel. The switcher tracks which of three status buttons is
 * highlighted and reports the choice to the view model, which filters its cached cards, and the
 * list redraws from the filtered flow. Taps on cards go to the CardsListener supplied by the
 * caller.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.enums.Status
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.noCouponsTextStyle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.view.compose.LitresCardItemView
import com.altevik.android.okko_driver.ui.view.compose.PullToRefresh
import com.altevik.android.okko_driver.ui.view.compose.TokaUAHCardScanItemView
import com.altevik.android.okko_driver.ui.view.compose.UAHCardScanItemView

class CardsDriverScreen(
    private val composeView: ComposeView,
    private val viewModel: CardsDriverViewModel,
    private val clickListener: CardsListener,
    private val analytics: OkkoDriverAnalytics

) {

    fun draw() {
        composeView.apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's
            // view, so it is torn down when that view is destroyed rather than when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(viewModel, clickListener, analytics)
            }
        }
    }
}

/**
 * Reads the filtered cards flow and shows either a message or a lazy column with one item per
 * card, each wrapped in fixed spacing.
 */
@Composable
private fun ListOfCards(model: CardsDriverViewModel, listener: CardsListener) {
    val state = model.cardsState.collectAsState()

    // The flow starts as an empty list, so this message also appears until the first load delivers
    // cards, and whenever the selected status filters everything out.
    if (state.value.isEmpty()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            text = stringResource(id = R.string.you_dont_have_cards),
            style = noCouponsTextStyle,
            fontSize = 14.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp()
        )
    } else {
        // Vertical spacing for two cards, traced: 19dp top spacer, card, 12dp, card, 12dp, then a
        // 30dp bottom spacer.
        LazyColumn {
            item {
                Spacer(modifier = Modifier.height(19.dp))
            }

            for (i in 0 until state.value.size) {
                item {
                    val model = state.value[i]
                    // Each card type has its own item view. Litter is matched by a type check, and
                    // the other three are matched as single objects.
                    when (model.cardType) {
                        is CardType.Litter -> {
                            LitresCardItemView(
                                modifier = Modifier,
                                card = model,
                                clickListener = listener
                            )
                        }
                        CardType.TokaUah -> {
                            TokaUAHCardScanItemView(
                                modifier = Modifier,
                                model = model,
                                clickListener = listener
                            )
                        }
                        CardType.Uah -> {
                            UAHCardScanItemView(
                                modifier = Modifier,
                                card = model,
                                clickListener = listener
                            )
                        }
                        CardType.Unknown -> {
                            // unknown card types are not shown
                        }
                    }

                    // The gap is added for every entry, Unknown ones included, so an unknown card
                    // still leaves a 12dp blank space in the list.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            item {
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}

@Composable
fun Screen(
    viewModel: CardsDriverViewModel,
    clickListener: CardsListener,
    analytics: OkkoDriverAnalytics
) {

    // Keyed on Unit, so the refresh starts once when Screen enters composition and not on
    // recompositions. It comes on top of the load the fragment starts in onResume.
    LaunchedEffect(Unit) {
        viewModel.onRefresh()
    }

    // progressState drives the pull indicator, and releasing a pull calls onRefresh, which turns
    // progress on and requests the cards again.
    val progress = viewModel.progressState.collectAsState()
    PullToRefresh(
        isRefreshing = progress.value,
        onRefresh = { viewModel.onRefresh() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopSwitcher(viewModel, analytics)
            ListOfCards(viewModel, clickListener)
        }
    }
}

@Composable
private fun TopSwitcher(
    model: CardsDriverViewModel,
    analytics: OkkoDriverAnalytics
) {

    // The three flags below are seeded from the current status once, through remember, and
    // afterwards change only through switchStatus. With the view model's default of ACTIVE, the
    // middle button starts highlighted.
    val state = model.cardsStatus.collectAsState()

    val allState = remember { mutableStateOf(state.value == Status.ALL) }
    val activeState = remember { mutableStateOf(state.value == Status.ACTIVE) }
    val notActiveState = remember { mutableStateOf(state.value == Status.NOT_ACTIVE) }

    val statesList = listOf(allState, activeState, notActiveState)

    // Clears every switcher state, selects the one for the given status and passes it to the view model
    fun switchStatus(
        analytics: OkkoDriverAnalytics,
        list: List<MutableState<Boolean>>,
        allState: MutableState<Boolean>,
        activeState: MutableState<Boolean>,
        notActiveState: MutableState<Boolean>,
        model: CardsDriverViewModel,
        status: Status
    ) {
        // Logged for every tap, including a tap on the button that is already selected.
        analytics.click(Click.MYCARDS_STATUS_CHOOSE)
        // Clearing all flags before setting one keeps exactly one button highlighted; going from
        // ACTIVE to ALL, for example, sets the active flag false and the all flag true.
        for (state in list) {
            state.value = false
        }

        when (status) {
            Status.ALL -> allState.value = true
            Status.ACTIVE -> activeState.value = true
            Status.NOT_ACTIVE -> notActiveState.value = true
        }

        // The view model stores the new status and re-filters its cached cards without fetching,
        // so the list changes at once.
        model.onChangeCardsStatus(status)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


        // The three buttons differ only in status, label and start padding. Each takes its
        // colours, elevation and border from its own flag through the helpers below.
        Button(
            onClick = { switchStatus(analytics, statesList, allState, activeState, notActiveState, model, Status.ALL) },
            modifier = Modifier,
            shape = RoundedCornerShape(45.dp),
            colors = colors(allState),
            elevation = elevation(allState),
            border = border(allState),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 8.dp
            )
        ) {

            Text(
                text = stringResource(id = R.string.all),
                fontSize = 12.dp.dpToSp(),
                lineHeight = 12.dp.dpToSp()
            )
        }

        Button(
            onClick = { switchStatus(analytics, statesList, allState, activeState, notActiveState, model, Status.ACTIVE) },
            modifier = Modifier.padding(start = 12.dp),
            shape = RoundedCornerShape(44.dp),
            colors = colors(activeState),
            elevation = elevation(activeState),
            border = border(activeState),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 8.dp
            )
        ) {
            Text(
                text = stringResource(id = R.string.active),
                fontSize = 12.dp.dpToSp(),
                lineHeight = 12.dp.dpToSp()
            )
        }

        Button(
            onClick = { switchStatus(analytics, statesList, allState, activeState, notActiveState, model, Status.NOT_ACTIVE) },
            modifier = Modifier.padding(start = 12.dp),
            shape = RoundedCornerShape(45.dp),
            colors = colors(notActiveState),
            elevation = elevation(notActiveState),
            border = border(notActiveState),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 8.dp
            )
        ) {
            Text(
                text = stringResource(id = R.string.not_active),
                fontSize = 12.dp.dpToSp(),
                lineHeight = 12.dp.dpToSp()
            )
        }
    }
}

/**
 * A selected button draws no outline, and an unselected one gets a 1dp accent-coloured outline.
 */
@Composable
private fun border(state: MutableState<Boolean>): BorderStroke? {
    return if (state.value) {
        null
    } else {
        BorderStroke(1.dp, accentMainColor)
    }
}

/**
 * A selected button is accent-filled with white text and an unselected one is white with accent
 * text, so the highlight is this colour swap.
 */
@Composable
private fun colors(state: MutableState<Boolean>): ButtonColors {
    return if (state.value) {
        ButtonDefaults.filledTonalButtonColors(
            containerColor = accentMainColor,
            contentColor = whiteColor
        )
    } else {
        ButtonDefaults.outlinedButtonColors(
            containerColor = whiteColor,
            contentColor = accentMainColor
        )
    }
}

/**
 * Returns null for the selected button, which then draws without elevation, and the tonal default
 * elevation otherwise.
 */
@Composable
private fun elevation(state: MutableState<Boolean>): ButtonElevation? {
    return if (state.value) {
        null
    } else {
        ButtonDefaults.filledTonalButtonElevation()
    }
}
