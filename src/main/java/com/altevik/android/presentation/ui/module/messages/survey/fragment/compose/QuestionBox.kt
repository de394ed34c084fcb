/*
 * Renders one survey question by picking the answer composable that matches its subtype. It hands
 * that composable only the selection, comment or rating holders its kind uses. All of these
 * holders are owned by the caller and passed in as MutableState, so the chosen answer stays
 * readable outside this function. Every branch also receives the shared video, audio and
 * playing-URL state, plus the callback that reports whether the current answer allows the button
 * to be enabled.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Question
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

/**
 * Holders are split by answer kind: Set-based holders back the multi-choice kinds, and nullable
 * holders back the single-choice kinds. commentTextState is shared by free-text input and both
 * text-choice kinds, so whatever text it holds is what each of those shows.
 */
@Composable
fun QuestionBlock(
    modifier: Modifier = Modifier,
    question: Question?,
    onButtonEnabledChange: (Boolean) -> Unit,
    multipleImages: MutableState<Set<ImageOption>>,
    singleImage: MutableState<ImageOption?>,
    singleSelectedOption: MutableState<TextOption?>,
    multipleSelectedOptions: MutableState<Set<TextOption>>,
    commentTextState: MutableState<TextFieldValue>,
    ratingState: MutableState<Int>,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    playingUrlState: MutableState<String>
) {
    // Dispatch is on the runtime subtype of question. Rating questions take their upper bound from
    // question.rating.max. The image-choice branches pass no comment holder at all.
    when (question) {
        // A null question draws nothing and never calls onButtonEnabledChange, so the button keeps
        // whatever state it last had.
        null -> {}
        is Question.ImageSingleChoiceAnswer -> ImageSingleChoice(
            options = question.options,
            onButtonEnabledChange = onButtonEnabledChange,
            selectedImage = singleImage,
            multimedia = question.multimedia,
            videoState = videoState,
            audioState = audioState,
            playingUrlState = playingUrlState
        )
        is Question.ImageMultiChoiceAnswer -> ImageMultiChoice(
            options = question.options,
            selectedImages = multipleImages,
            onButtonEnabledChange = onButtonEnabledChange,
            maxToAnswer = question.maxToAnswer ?: Int.MAX_VALUE,
            multimedia = question.multimedia,
            videoState = videoState,
            audioState = audioState,
            playingUrlState = playingUrlState
        )
        is Question.RatingAnswer -> CircularRating(
            maxValue = (question.rating.max),
            ratingState = ratingState,
            multimedia = question.multimedia,
            videoState = videoState,
            audioState = audioState,
            onButtonEnabledChange = onButtonEnabledChange,
            playingUrlState = playingUrlState
        )
        is Question.TextInputQuestion -> TextInput(
            onButtonEnabledChange = onButtonEnabledChange,
            multimedia = question.multimedia,
            videoState = videoState,
            audioState = audioState,
            commentTextState = commentTextState,
            playingUrlState = playingUrlState
        )
        is Question.SingleChoiceAnswer -> TextSingleChoice(
            multimedia = question.multimedia,
            options = question.options,
            isEnabled = question.isOtherAllowed,
            onButtonEnabledChange = onButtonEnabledChange,
            textSelectedOption = singleSelectedOption,
            commentTextState = commentTextState,
            videoState = videoState,
            audioState = audioState,
            playingUrlState = playingUrlState
        )
        is Question.MultiChoiceAnswer -> {
            // When maxToAnswer is null it becomes Int.MAX_VALUE, meaning no upper limit on picks,
            // the same fallback the image multi-choice branch uses. Here isNothingAllowed is
            // passed as isOther and isOtherAllowed as showCommentField. In the single-choice
            // branch, isOtherAllowed goes to isEnabled instead.
            TextMultiChoice(
                multimedia = question.multimedia,
                options = question.options,
                isOther = question.isNothingAllowed,
                showCommentField = question.isOtherAllowed,
                onButtonEnabledChange = onButtonEnabledChange,
                textSelectedOptions = multipleSelectedOptions,
                commentTextState = commentTextState,
                maxToAnswer = question.maxToAnswer ?: Int.MAX_VALUE,
                videoState = videoState,
                audioState = audioState,
                playingUrlState = playingUrlState
            )
        }
    }
}
