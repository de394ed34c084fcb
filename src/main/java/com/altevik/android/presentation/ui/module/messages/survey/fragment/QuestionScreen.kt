/*
 * Renders the current survey question with Compose inside the fragment's ComposeView and turns the
 * user's selection into one OnAnswer call. QuestionScreen collects the view model's question,
 * progress and player flows and passes them to Screen. Screen keeps local selection state, clears
 * it when the question id changes, and enables the bottom button once something is chosen or the
 * question is optional. A centered spinner shows while the progress flag is true, and the
 * interrupt sheet appears when the state asks for it.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.BackgroundColor as backgroundColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.BottomButton
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.Description
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.Progress
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.QuestionBlock
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.Title
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.Toolbar
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet.InterruptSurveyBottomSheet
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionState
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController
import com.altevik.android.presentation.ui.module.new_auth.theme.primary

class QuestionScreen(
    private val viewModel: QuestionViewModel,
    private val composeView: ComposeView,
    private val interruptDialogListener: InterruptDialogListener
) {
    fun update() {
        with(composeView) {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val currentQuestion by viewModel.questionState.collectAsState()
                // These three are passed on as State objects, so their values are read inside
                // Screen and its children rather than here.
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
                        state = currentQuestion,
                        onBack = { viewModel.showInterruptDialog() },
                        onAnswer = viewModel,
                        interruptListener = interruptDialogListener,
                        controllerState = videoState,
                        audioState = audioState,
                        loadOnAnswer = progressState
                    )

                }
            }
        }
    }
}

@Composable
fun Screen(
    state: QuestionState,
    onBack: () -> Unit,
    onAnswer: OnAnswer,
    interruptListener: InterruptDialogListener,
    controllerState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    loadOnAnswer: State<Boolean>,
) {

    val currentQuestion = state.question

    // These are remembered without a key, so they survive a change of question, which is why the
    // effect below clears them by hand.
    val audioUrl = remember { mutableStateOf("") }
    val questionSelectedAnswer = remember { mutableStateOf<ImageOption?>(null) }
    val rating = remember { mutableIntStateOf(0) }
    val isActive = remember { mutableStateOf(false) }
    val imagesSelected = remember { mutableStateOf<Set<ImageOption>>(emptySet()) }
    val comment = remember { mutableStateOf(TextFieldValue("")) }
    val textSelected = remember { mutableStateOf<TextOption?>(null) }
    val multipleSelected = remember { mutableStateOf<Set<TextOption>>(emptySet()) }

    // Remembering the lambda hands QuestionBlock the same instance on every recomposition.
    val setActive: (Boolean) -> Unit = remember { { enabled: Boolean -> isActive.value = enabled } }

    // Reset every answer when another question is shown
    LaunchedEffect(currentQuestion?.id) {
        // This runs after the new question's first composition, so that frame can still hold the
        // previous selections, and a null id counts as a key like any other.
        comment.value = TextFieldValue("")
        multipleSelected.value = emptySet()
        textSelected.value = null
        imagesSelected.value = emptySet()
        audioUrl.value = ""
        isActive.value = false
        rating.intValue = 0
        questionSelectedAnswer.value = null
    }

    // A chosen rating enables the button
    if (rating.intValue > 0) {
        // This never sets false, so once a rating is above zero the button stays enabled until the
        // reset effect clears isActive along with the rating.
        setActive(true)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Toolbar(onClose = onBack)

        Progress(progress = state.progress)

        Title(text = state.title)

        Description(html = state.description)

        QuestionBlock(
            question = currentQuestion,
            onButtonEnabledChange = setActive,
            multipleImages = imagesSelected,
            singleImage = questionSelectedAnswer,
            singleSelectedOption = textSelected,
            multipleSelectedOptions = multipleSelected,
            commentTextState = comment,
            ratingState = rating,
            videoState = controllerState,
            audioState = audioState,
            playingUrlState = audioUrl,
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Only an explicit false makes a question skippable, so a null question or a null
        // mandatory flag gives false.
        val skippable = currentQuestion?.mandatory == false

        BottomButton(
            enabled = isActive.value || skippable,
            onClick = remember(onAnswer, currentQuestion, skippable) {
                {
                    // The first matching branch wins, in this order: several images, one image,
                    // several text options, one text option, rating, free comment, skip. For
                    // example, a chosen text option plus a typed comment sends onSingleTextAnswer
                    // with that comment, while a comment alone sends onTextAnswer. With nothing
                    // selected on a mandatory question, no call is made.
                    when {
                        imagesSelected.value.isNotEmpty() ->
                            onAnswer.onMultipleImagesAnswer(
                                question = currentQuestion,
                                answerVariants = imagesSelected.value
                            )

                        questionSelectedAnswer.value != null ->
                            onAnswer.onSingleImageAnswer(
                                question = currentQuestion,
                                answerVariant = questionSelectedAnswer.value!!
                            )

                        multipleSelected.value.isNotEmpty() ->
                            onAnswer.onMultipleTextAnswer(
                                question = currentQuestion,
                                answerVariants = multipleSelected.value,
                                comment = comment.value.text
                            )

                        textSelected.value != null ->
                            onAnswer.onSingleTextAnswer(
                                question = currentQuestion,
                                answerVariant = textSelected.value!!,
                                comment = comment.value.text
                            )

                        // The question is checked for null here because onRatingAnswer takes a
                        // non-null question.
                        currentQuestion != null && rating.intValue > 0 ->
                            onAnswer.onRatingAnswer(
                                question = currentQuestion,
                                rating = rating.intValue
                            )

                        comment.value.text.isNotEmpty() ->
                            onAnswer.onTextAnswer(
                                question = currentQuestion,
                                comment = comment.value.text
                            )

                        skippable ->
                            onAnswer.onSkipQuestion(currentQuestion)
                    }
                }
            }
        )

        // The spinner is placed after the button in the same Box, so it is drawn above it while an
        // answer is being processed.
        if (loadOnAnswer.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                    color = primary
                )
            }
        }
    }

    // The sheet stays while the state flag is true, and its choices go to the fragment as the
    // interruptListener.
    if (state.showInterruptDialog) {
        InterruptSurveyBottomSheet(listener = interruptListener)
    }
}
