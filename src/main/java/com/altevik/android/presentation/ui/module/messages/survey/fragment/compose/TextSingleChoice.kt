/*
 * Shows a survey question whose answer is one text option picked from a radio-style list, with any
 * attached audio, video and image shown above the list in a single vertically scrolling column.
 * The chosen option lives in a caller-owned MutableState, so the selection survives recomposition
 * and the caller can read it. Tapping a row writes that state and tells the caller to enable its
 * button. The audio and video blocks also share a caller-owned state for the URL now playing.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.TextFieldValue

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp

/**
 * Draws one option row; the selectable modifier makes the whole row the tap target and gives it
 * radio-button semantics for accessibility services.
 */
@Composable
private fun RowItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(vertical = 8.dp)
            .padding(end = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon only mirrors the selected flag; it has a null content description because the
        // selection state is already exposed through the selectable semantics.
        if (selected) {
            Image(
                painter = painterResource(com.altevik.android.R.drawable.ic_radio_button_checked),
                contentDescription = null,
            )
        } else {
            Image(
                painter = painterResource(com.altevik.android.R.drawable.ic_radio_button_unchecked),
                contentDescription = null,
            )
        }
        // The row aligns its children to the top, so the small top padding shifts the text down
        // relative to the icon.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp, top = 2.dp),
            fontSize = dpToSp(dp = 16.dp),
            style = surveyOption
        )
    }
}

/**
 * Stateless apart from the scroll state; the selection, comment text, player and playing-URL
 * states all come from the caller.
 */
@Composable
fun TextSingleChoice(
    modifier: Modifier = Modifier,
    multimedia: Multimedia? = null,
    options: List<TextOption>,
    isEnabled: Boolean?,
    onButtonEnabledChange: (Boolean) -> Unit,
    textSelectedOption: MutableState<TextOption?>,
    commentTextState: MutableState<TextFieldValue>,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    playingUrlState: MutableState<String>,
) {
    // Scrolling is applied to the outer column, so the media blocks and the option card scroll
    // together as one page.
    Column(
        modifier = modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        // Media blocks are emitted only when multimedia is non-null, and always in audio, video,
        // image order.
        multimedia?.let { mm ->
            AudioBlock(audio = mm.audio, audioState = audioState, playingUrlState = playingUrlState)
            VideoBlock(video = mm.video, videoState = videoState, playingUrlState = playingUrlState)
            ImageBlock(mm.image)
        }

        CardContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                options.forEach { option ->
                    val text = option.text
                    // Selection is matched by text, not by object identity: if two options both
                    // read "Yes" and one is chosen, both rows show as checked; with a null
                    // selection, no row is checked.
                    val selected = option.text == textSelectedOption.value?.text

                    // The click stores the whole option first and then reports true; this
                    // composable never reports false, so nothing here disables the button again
                    // after a choice.
                    RowItem(
                        text = text,
                        selected = selected,
                        onClick = {
                            textSelectedOption.value = option
                            onButtonEnabledChange(true)
                        }
                    )
                }
            }
        }

        // Adds 80dp of empty scrollable space after the card, so the content extends below the
        // last option.
        Spacer(modifier = Modifier.height(80.dp))
    }
}
