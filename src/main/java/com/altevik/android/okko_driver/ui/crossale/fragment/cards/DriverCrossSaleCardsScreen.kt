/*
 * Renders the card-selection screen with Jetpack Compose. DriverCrossSaleCardsScreen.draw binds a
 * ComposeView to three view model state flows (selected driver, cards and progress) and feeds
 * their values into Screen. Screen stacks an empty-list message, a column with toolbar, company
 * name and card list, and a progress overlay in one Box, so later children draw over earlier ones.
 * Every user action goes to the CardSelectionListener.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.CrossSaleUAHCardItemView
import com.altevik.android.okko_driver.ui.view.compose.Toolbar

class DriverCrossSaleCardsScreen(
    private val composeView: ComposeView,
    private val viewModel: DriverCrossSaleCardsViewModel,
    private val listener: CardSelectionListener
) {

    fun draw() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which for
        // a fragment ties it to the view's lifetime rather than the fragment's.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            val driverState = viewModel.selectedDriverState.collectAsState()
            val uahCardsState = viewModel.cardsState.collectAsState()
            val progressState = viewModel.progressState.collectAsState()
            // A null driver or a null company name both give an empty title through orEmpty.
            Screen(
                title = driverState.value?.companyName.orEmpty(),
                cards = uahCardsState.value,
                progress = progressState,
                onClick = listener
            )
        }
    }
}

@Composable
internal fun Screen(
    title: String,
    cards: List<CardUiModel>,
    progress: State<Boolean>,
    onClick: CardSelectionListener
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The empty-list message is drawn first, so the Column with the toolbar draws on top of
        // it; with no cards, the LazyColumn holds only its leading spacer.
        if (cards.isEmpty()) {
            Text(
                text = stringResource(R.string.you_have_no_cards),
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 150.dp),
                color = grayInput
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar(
                title = stringResource(R.string.chose_payment_method),
                onExitClick = { onClick.onClosePressed() },
                onBackClick = { onClick.onBackPressed() }
            )
            CompanyName(
                title,
                Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
            )
            LazyColumn(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .padding(horizontal = 16.dp)
            ) {
                // A 16 dp spacer leads the list, so three cards give seven items: the leading
                // spacer plus three card and 8 dp spacer pairs.
                item { Spacer(modifier = Modifier.height(16.dp)) }
                // each card is followed by its own spacer item
                for (i in 0 until cards.size) {
                    item {
                        // Each card row receives the whole listener rather than a single click
                        // lambda.
                        CrossSaleUAHCardItemView(Modifier, cards[i], onClick)
                    }
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                }
            }
            Spacer(modifier = Modifier.height(120.dp))
        }
        // The overlay is the Box's last child, so while progress is true the spinner is drawn
        // above the toolbar and list; align(Alignment.Center) centers it despite the wrapper's
        // TopStart alignment.
        if (progress.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center).size(48.dp),
                    color = green
                )
            }
        }
    }
}
