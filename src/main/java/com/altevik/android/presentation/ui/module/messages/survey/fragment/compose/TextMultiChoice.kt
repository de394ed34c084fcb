/*
 * Shows a scrollable multi-choice survey question: optional audio, video and image blocks, then a
 * card of checkbox rows, one for each text option. The selected set lives in caller-owned state. A
 * row click goes through handleOptionClick, which toggles the option, limits the set to
 * maxToAnswer, writes the set back and reports a button-enabled flag. updateButtonEnabledState
 * turns a set into that flag. The flag is also reported when the composable first enters
 * composition, so the caller's button matches the starting selection.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.DisabledTextColor as disabledTextColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.TextPrimary as textPrimary
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp

/**
 * The caller owns every MutableState passed in and sees each change. The default maxToAnswer of
 * Int.MAX_VALUE means no limit.
 */
@Composable
fun TextMultiChoice(
    modifier: Modifier = Modifier,
    multimedia: Multimedia? = null,
    options: List<TextOption>,
    isOther: Boolean?,
    showCommentField: Boolean?,
    onButtonEnabledChange: (Boolean) -> Unit,
    textSelectedOptions: MutableState<Set<TextOption>>,
    commentTextState: MutableState<TextFieldValue>,
    maxToAnswer: Int = Int.MAX_VALUE, videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>, playingUrlState: MutableState<String>
) {
    val scrollState = rememberScrollState()
    // Rebuilt on each composition with the localized label. It is never drawn as a row here and is
    // only subtracted from the set when a regular option is added.
    val nothingOption = TextOption(
        id = "nothing",
        text = stringResource(R.string.nothing_from_the_list),
        marked = null
    )
    val context = LocalContext.current

    // Selecting a regular option drops the "nothing from the list" choice
    fun handleOptionClick(option: TextOption) {
        // Example with maxToAnswer = 2: from {A, B}, clicking A gives {B}, while clicking C hits
        // the last branch, shows the warning toast and keeps {A, B}. From {A}, clicking C gives
        // {A, C}.
        val newSet = when {
            textSelectedOptions.value.contains(option) -> textSelectedOptions.value - option
            textSelectedOptions.value.size < maxToAnswer -> textSelectedOptions.value - nothingOption + option
            else -> {
                val warningMessage = context.getString(R.string.survey_warning_too_many_text_options_toast, maxToAnswer)
                toast(context, warningMessage)
                textSelectedOptions.value
            }
        }

        // The state is written even when the set is unchanged, and the button flag is then
        // recomputed from the new set.
        textSelectedOptions.value = newSet

        updateButtonEnabledState(
            onButtonEnabledChange = onButtonEnabledChange,
            selectedOptions = newSet,
            commentText = commentTextState.value.text
        )
    }

    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        multimedia?.let {
            AudioBlock(audio = it.audio, audioState = audioState, playingUrlState = playingUrlState)
            VideoBlock(
                video = it.video,
                videoState = videoState,
                playingUrlState = playingUrlState
            )
            ImageBlock(it.image)
        }
        CardContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                options.forEach { option ->
                    val isSelected = textSelectedOptions.value.contains(option)
                    // A selected row stays enabled so it can always be unchecked. With 2 of 2
                    // picked, the other rows look disabled, but they keep their click handler, so
                    // a tap on one reaches the toast branch.
                    val isEnabled = isSelected || textSelectedOptions.value.size < maxToAnswer
                    RowItem(
                        text = option.text,
                        selected = isSelected,
                        enabled = isEnabled,
                        onClick = remember(
                            textSelectedOptions,
                            option,
                            maxToAnswer,
                            nothingOption,
                            context,
                            onButtonEnabledChange,
                            commentTextState
                        ) {
                            {
                                handleOptionClick(option)
                            }
                        }
                    )
                }
            }
        }
        // Any non-empty comment is reset to an empty value whenever this composes, so this
        // question never carries comment text.
        if (commentTextState.value.text.isNotEmpty()) {
            commentTextState.value = TextFieldValue("")
        }
        // The key is the state holder, not its value. The effect therefore reruns only when a
        // different MutableState instance is passed, not on each selection change.
        LaunchedEffect(textSelectedOptions) {
            updateButtonEnabledState(
                onButtonEnabledChange,
                textSelectedOptions.value,
                ""
            )
        }
        Spacer(Modifier.height(80.dp))
    }
    // The Unit key makes this run once, when the composable enters composition.
    LaunchedEffect(Unit) {
        updateButtonEnabledState(
            onButtonEnabledChange, textSelectedOptions.value, commentTextState.value.text
        )
    }
}

private fun updateButtonEnabledState(
    onButtonEnabledChange: (Boolean) -> Unit,
    selectedOptions: Set<TextOption>,
    commentText: String
) {
    // The result depends only on whether the set is empty: one or more selected options enables
    // the button, and an empty set disables it.
    when {
        selectedOptions.isNotEmpty() -> onButtonEnabledChange(true)

        else -> onButtonEnabledChange(false)
    }
}

@Composable
private fun RowItem(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Selected and enabled rows share the primary color; only a row that is neither gets the
    // disabled color.
    val textColor = when {
        selected -> textPrimary
        enabled -> textPrimary
        else -> disabledTextColor
    }

    // Because selectable comes before the paddings, the padded area is part of the tap target.
    // Role.Checkbox lets accessibility services announce the row as a checkbox.
    val rowModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .selectable(
            role = Role.Checkbox,
            selected = selected,
            onClick = onClick
        )
        .padding(vertical = 8.dp)
        .padding(end = 16.dp)

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
            // The icon follows the same priority as the text color: checked, then unchecked, then
            // disabled.
            val res = when {
                selected -> {
                    R.drawable.ic_checkbox_checked
                }

                enabled -> {
                    R.drawable.ic_checkbox_unchecked
                }

                else -> {
                    R.drawable.ic_checkbox_disabled

                }
            }
            // No content description is given because the row's selectable semantics already
            // expose the checked state.
            Image(
                modifier = Modifier.size(24.dp), painter = painterResource(res), contentDescription = null
            )
        Text(
            modifier = Modifier.padding(start = 12.dp, top = 2.dp),
            text = text,
            color = textColor,
            fontSize = dpToSp(16.dp),
            style = surveyOption
        )
    }
}

/**
 * Shows a short-duration toast; handleOptionClick uses it for the too-many-options warning.
 */
private fun toast(context: Context, st: String) {
    Toast.makeText(context, st,Toast.LENGTH_SHORT
    ).show()
}
