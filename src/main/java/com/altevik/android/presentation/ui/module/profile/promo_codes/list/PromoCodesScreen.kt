/*
 * Wraps the promo codes UI in a ComposeView and lays it out as a Scaffold with a header, an
 * optional add button and pull-to-refresh content. State flows one way from the view model's
 * uiState. Header actions and refresh call the view model directly, while back, add and item
 * clicks go to the activity callback, which handles navigation and dialogs.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesActivityCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PullToRefresh
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.AddPromoCodeButton
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.PromoCodesContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.PromoCodesHeader
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background as background

class PromoCodesScreen(
    private val composeView: ComposeView,
    private val viewModel: PromoCodesViewModel,
    private val callback: PromoCodesActivityCallback
) {
    fun draw() {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it does
        // not outlive the activity.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, callback)
        }
    }
}

/**
 * Основной экран "Промо-коды".
 */
@Composable
fun Screen(
    viewModel: PromoCodesViewModel,
    callback: PromoCodesActivityCallback,
) {
    // Each new uiState value triggers recomposition of the parts that read it.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            PromoCodesHeader(
                uiState = uiState,
                onTabSelected = viewModel::onTabSelected,
                onSearchQueryChanged = viewModel::onSearchQueryChanged,
                onFocusChange = { },
                onToggleView = viewModel::onToggleView,
                onBackClick = callback::onBackClick,
                onCategorySelected = viewModel::onCategorySelected,
                onBoughtFilterSelected = viewModel::onBoughtFilterSelected,
            )
        },
        bottomBar = {
            if (uiState.selectedTab == PromoCodesTab.BOUGHT &&
                uiState.canAddPromoCode &&
                uiState.boughtItems.isNotEmpty()
            ) {
                // Shown only on the bought tab, when adding is allowed and at least one bought
                // code exists. With an empty list, the content still receives the same add handler
                // through onAddClick.
                AddPromoCodeButton(
                    onClick = callback::onAddPromoCodeClicked
                )
            }
        },
        containerColor = background,
    ) { paddingValues ->

        PullToRefresh(
            uiState.isRefreshing,
            viewModel::onRefresh,
            PaddingValues(top = paddingValues.calculateTopPadding()),
        ) {
            // Gets the full scaffold padding so it clears both bars, whereas the refresh indicator
            // is offset only by the top bar height.
            PromoCodesContent(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                uiState = uiState,

                onPromoClick = callback::onPromoClicked,
                onAddClick = callback::onAddPromoCodeClicked
            )
        }

    }
}
