/*
 * Renders the polls list into a ComposeView from state held by PollsListViewModel. PollsList.draw
 * installs the Screen composable. Screen collects the survey, progress, refresh and delete-result
 * flows and shows one of three layouts: a loading indicator, a placeholder when the list is empty,
 * or a lazy column of deletable survey items inside pull-to-refresh. User actions go out through
 * SurveyListener and model.onRefresh, and every row receives the same latest delete result.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.DeletableSurveyItem
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.LoadingProgress
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsPlaceholder
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PullToRefresh
import com.altevik.android.presentation.view_model.SurveyViewModel

/**
 * Holds the view, model and listener only so that they can be passed into the composition when
 * draw is called.
 */
class PollsList(
    private val composeView: ComposeView,
    private val viewModel: PollsListViewModel,
    private val callBack: SurveyListener
) {
    /**
     * Must run once the ComposeView exists. A second call replaces the previous content through
     * setContent.
     */
    fun draw() {
        composeView.apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, rather
            // than disposing it when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                Screen(viewModel, callBack)
            }
        }
    }
}

@Composable
private fun Screen(model: PollsListViewModel, listener: SurveyListener) {
    // Each flow is collected as Compose state, so every new value recomposes Screen.
    val surveys by model.surveysState.collectAsState()
    val progress by model.progressState.collectAsState()
    val refresh by model.refreshState.collectAsState()
    // Unlike the three flows above, this one needs an explicit initial value. Null stands until
    // the first deletion outcome is emitted.
    val deleteResult by model.deleteResult.collectAsState(initial = null)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
        content = content@{
            // While progress is true, only the indicator is drawn. The early return skips the
            // refresh wrapper and the list.
            if (progress) {
                LoadingProgress()
                return@content
            }

            // Pull-to-refresh wraps both the empty and non-empty states, so a refresh can be
            // started from the placeholder too.
            PullToRefresh(refresh, model::onRefresh) {
                // An empty list shows a full-size, vertically scrollable placeholder with the
                // all-answered message and its illustration.
                if (surveys.isEmpty()) {
                    PollsPlaceholder(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize()
                            .verticalScroll(
                                state = rememberScrollState(),
                            ),
                        image = R.drawable.img_placeholder_polls_list,
                        text = R.string.title_you_answer_all_question,
                    )
                } else {
                    // spacedBy puts 6 dp only between items, with no space before the first one,
                    // and the content padding adds none either.
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        contentPadding = PaddingValues(
                            vertical = 0.dp,
                        ),
                        content = {
                            item {
                                // This zero-size leading item turns the 6 dp spacing into a gap
                                // above the first survey card.
                                Spacer(modifier = Modifier)
                            }
                            items(
                                items = surveys,
                                key = SurveyViewModel::id,
                            ) {
                                // Rows are keyed by SurveyViewModel.id, so each row's state
                                // follows its survey when items are removed; ids must be unique
                                // for LazyColumn. Every row gets the same deleteResult rather than
                                // one scoped to its survey.
                                DeletableSurveyItem(
                                    surveyViewModel = it,
                                    callBack = listener,
                                    result = deleteResult,
                                )
                            }
                        }
                    )
                }
            }
        },
    )
}
