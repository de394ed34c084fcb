/*
 * Renders a payment-card chooser into an existing ComposeView. draw() installs content that
 * collects the view model's driver, card-list and progress flows and passes their current values
 * to Screen. Screen stacks a toolbar, the driver's company name and a lazy list of card rows, and
 * shows a centred spinner while progress is true. Toolbar and row clicks go straight to the
 * CardSelectionListener.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.view.compose.CompanyName
import com.altevik.android.okko_driver.ui.view.compose.TokaUAHCardScanItemView
import com.altevik.android.okko_driver.ui.view.compose.Toolbar

class TokaCardSelectionScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaCardSelectionViewModel,
    private val listener: CardSelectionListener,
    private val analytics: OkkoDriverAnalytics
) {

    /**
     * Disposing on view-tree lifecycle destruction ties the composition to the hosting lifecycle
     * owner rather than to window detachment.
     */
    fun draw() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState subscribes inside the composition, so each new emission
                // recomposes Screen; a null driver falls back to an empty company name.
                val driver = viewModel.selectedDriverState.collectAsState()
                val cards = viewModel.cardsState.collectAsState()

                Screen(
                    driver.value?.companyName ?: "",
                    cards.value,
                    viewModel.progressState.collectAsState(), listener, analytics
                )
            }
        }
    }

}

@Composable
fun Screen(
    companyName: String,
    cards: List<CardUiModel>,
    isProgressVisible: State<Boolean>,
    listener: CardSelectionListener,
    analytics: OkkoDriverAnalytics
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Toolbar(
            title = stringResource(R.string.chose_payment_method),
            onExitClick = remember(listener) { listener::onClosePressed },
            onBackClick = remember(listener) { listener::onBackPressed }
        )

        CompanyName(
            companyName,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
        )

        LazyColumn(
            modifier = Modifier
                .background(backgroundColor)
                .padding(horizontal = 16.dp),
            content = remember(cards, listener) {
                {
                    populateCardList(cards = cards, listener = listener, scope = this)
                }
            }
        )
        Spacer(
            modifier = Modifier.height(120.dp)
        )
    }

    // The Box comes after the Column in the same parent, so the spinner is drawn on top of the
    // content.
    if (isProgressVisible.value) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = green
            )
        }
    }

}

/**
 * Adds an 8dp spacer, then one row and one trailing 8dp spacer for each card, giving 2n+1 items:
 * two cards give five items, and an empty list gives a single spacer.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun populateCardList(
    cards: List<CardUiModel>,
    listener: CardSelectionListener,
    scope: LazyListScope
) {
    scope.item {
        Spacer(modifier = Modifier.height(8.dp))
    }

    // No item keys are given, so the lazy list identifies rows only by their position.
    for (i in cards.indices) {
        scope.item {
            TokaUAHCardScanItemView(
                modifier = Modifier,
                model = cards[i],
                clickListener = listener
            )
        }
        scope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
