package com.altevik.android.presentation.ui.module.messages.polls_list

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class PollsList(
    private val composeView: ComposeView,
    private val viewModel: PollsListViewModel,
    private val callBack: SurveyListener
) {
    fun draw() {
        composeView.apply {
            // Dispose the composition when the view tree's lifecycle is destroyed, not on window
            // detach, so it follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                Screen(viewModel, callBack)
            }
        }
    }
}
