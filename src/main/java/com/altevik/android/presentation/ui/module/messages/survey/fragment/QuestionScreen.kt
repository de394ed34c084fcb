package com.altevik.android.presentation.ui.module.messages.survey.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.backgroundColor

class QuestionScreen(
    private val viewModel: QuestionViewModel,
    private val composeView: ComposeView,
    private val interruptDialogListener: InterruptDialogListener
) {
    fun update() {
        with(composeView) {
            // The composition is disposed with the view tree's lifecycle owner rather than on
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The question is read here, so a new question recomposes the whole Surface. The
                // other states are passed on as State objects for Screen to read.
                val currentQuestion by viewModel.questionState.collectAsState()
                val progressState = viewModel.progressState.collectAsState()
                val videoState = viewModel.videoPlayerState.collectAsState()
                val audioState = viewModel.audioPlayerState.collectAsState()
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = backgroundColor
                ) {
                    Screen(
                        question = currentQuestion,
                        onClose = { viewModel.showInterruptDialog() },
                        viewModel,
                        interruptDialogListener,
                        videoState,
                        audioState,
                        progressState
                    )

                }
            }
        }
    }
}
