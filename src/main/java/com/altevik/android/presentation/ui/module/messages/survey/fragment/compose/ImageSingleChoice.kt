/*
 * Renders a single-choice image question as a two-column lazy grid. Optional audio, video and
 * image blocks each fill a whole row at the top, and one card per option follows. The selection
 * lives in the caller's selectedImage state. Tapping a card toggles that state and reports through
 * onButtonEnabledChange whether any option is now chosen. The audio and video blocks receive the
 * same playingUrlState. The file-level opt-in is required for GlideImage.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor as containerColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.imageTitleBlack
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

/**
 * onButtonEnabledChange fires only from a tap, not on first composition, so the caller must set
 * the initial button state to match the initial selectedImage.
 */
@Composable
fun ImageSingleChoice(
    modifier: Modifier = Modifier,
    options: List<ImageOption>,
    onButtonEnabledChange: (Boolean) -> Unit = {},
    selectedImage: MutableState<ImageOption?>,
    multimedia: Multimedia? = null,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    playingUrlState: MutableState<String>,
) {
    // The outer padding and contentPadding add up, giving 16dp on each side. The 88dp bottom
    // content padding lets the last row scroll clear of the bottom 88dp of the grid.
    LazyVerticalGrid(
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 0.dp),
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(
            start = 8.dp,
            end = 8.dp,
            top = 8.dp,
            bottom = 88.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        populateGrid(
            list = options,
            multimedia = multimedia,
            audioState = audioState,
            playingUrlState = playingUrlState,
            videoState = videoState,
            selectedImage = selectedImage,
            onButtonEnabledChange = onButtonEnabledChange
        )
    }
}

private fun LazyGridScope.populateGrid(
    list: List<ImageOption>,
    multimedia: Multimedia?,
    audioState: State<AudioPlayerManager>,
    playingUrlState: MutableState<String>,
    videoState: State<VideoPlayerController>,
    selectedImage: MutableState<ImageOption?>,
    onButtonEnabledChange: (Boolean) -> Unit,
) {
    // All three media rows are always added, even when multimedia is null; each block then
    // receives null.
    item(span = { fullLineSpan() }) {
        AudioBlock(
            audio = multimedia?.audio,
            audioState = audioState,
            playingUrlState = playingUrlState
        )
    }

    item(span = { fullLineSpan() }) {
        VideoBlock(
            video = multimedia?.video,
            videoState = videoState,
            playingUrlState = playingUrlState
        )
    }

    item(span = { fullLineSpan() }) {
        ImageBlock(
            image = multimedia?.image
        )
    }

    // The option id is used as the lazy key, so ids must be unique within the list, because
    // Compose rejects duplicate keys. A null span gives each card one cell, which means two cards
    // per row.
    items(
        count = list.size,
        key = { index -> list[index].id },
        span = null,
        contentType = { null }
    ) { index ->
        val option = list[index]
        // Matching uses ImageOption equality. A selected value that equals no option in the list
        // marks no card.
        val isSelected = selectedImage.value == option
        // isSelected is captured when the item composes, and the click lambda is rebuilt on the
        // recomposition that a state change triggers. Example: tapping A sets A and reports true.
        // Tapping A again sets null and reports false. Tapping B while A is selected switches
        // straight to B and reports true.
        ImageSingleSelectItem(
            imageOption = option,
            isSelected = isSelected,
            onClick = {
                // Tapping the selected option clears the selection
                val selectedValue = if (isSelected) null else option
                selectedImage.value = selectedValue
                onButtonEnabledChange(selectedValue != null)
            }
        )
    }
}

/**
 * maxLineSpan equals the column count, so with GridCells.Fixed(2) this spans 2 cells.
 */
private fun LazyGridItemSpanScope.fullLineSpan() = GridItemSpan(maxLineSpan)

@Composable
private fun ImageSingleSelectItem(
    imageOption: ImageOption,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // aspectRatio(0.73f) makes the height width / 0.73. For example, a card 146dp wide is 200dp
    // tall. The 2dp red border appears only on the selected card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.73f)
            .clickable { onClick() },
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
        border = if (isSelected) BorderStroke(2.dp, Color.Red) else null,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, end = 12.dp, bottom = 16.dp, top = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the image all the column height left after the spacer and
                // title. Crop fills that area and trims whatever overflows.
                GlideImage(
                    model = imageOption.imageUrl,
                    contentDescription = imageOption.title,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // With maxLines = 1, a long title is cut to one line.
                Text(
                    text = imageOption.title,
                    maxLines = 1,
                    style = imageTitleBlack
                )
            }

            // This image comes after the Column inside the Box, so it is drawn on top of it,
            // pinned to the card's top-end corner. Its checked or unchecked icon and its
            // description follow isSelected.
            Image(
                painter = painterResource(
                    id = if (isSelected) R.drawable.ic_radio_button_checked
                    else R.drawable.ic_radio_button_unchecked
                ),
                contentDescription = if (isSelected) "Selected" else "Not selected",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .size(22.dp)
            )
        }
    }
}
