/*
 * Renders an image multi-choice survey question as a two-column lazy grid: full-width audio, video
 * and image blocks come first, then one selectable card per option. The selection is a set held in
 * caller-owned state; each card's click builds a new set, writes it back, and reports through
 * onButtonEnabledChange whether anything is selected. Tapping a selected card removes it, while
 * tapping an unselected one adds it only below the maxToAnswer cap; otherwise a short toast is
 * shown and the set is kept. The audio and video blocks receive the same playingUrlState.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import android.content.Context
import android.widget.Toast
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
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.BorderColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.imageTitleBlack
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

/**
 * The caller owns selectedImages. This function only replaces it with a new set and never mutates
 * the existing one. The default maxToAnswer of Integer.MAX_VALUE leaves the count uncapped in
 * practice.
 */
@Composable
fun ImageMultiChoice(
    modifier: Modifier = Modifier,
    options: List<ImageOption>,
    selectedImages: MutableState<Set<ImageOption>>,
    onButtonEnabledChange: (Boolean) -> Unit = {},
    maxToAnswer: Int = Integer.MAX_VALUE,
    multimedia: Multimedia? = null,
    videoState: State<VideoPlayerController>,
    audioState: State<AudioPlayerManager>,
    playingUrlState: MutableState<String>
) {
    // The context is read here during composition because the click lambda runs outside
    // composition, where LocalContext cannot be read. It is needed there for the warning string
    // and the toast.
    val context = LocalContext.current

    // The 88dp bottom content padding adds extra scroll room below the last row of cards.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.padding(
            start = 8.dp,
            end = 8.dp,
            top = 4.dp
        ),
        contentPadding = PaddingValues(
            start = 8.dp,
            end = 8.dp,
            top = 8.dp,
            bottom = 88.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // maxLineSpan makes each media block fill both columns, so the option cards always start
        // on a fresh row. The blocks are emitted even when multimedia is null, and then receive
        // null.
        item(span = { GridItemSpan(maxLineSpan) }) {
            AudioBlock(
                audio = multimedia?.audio,
                audioState = audioState,
                playingUrlState = playingUrlState
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            VideoBlock(
                video = multimedia?.video,
                videoState = videoState,
                playingUrlState = playingUrlState
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            ImageBlock(multimedia?.image)
        }
        // Keying by id keeps each card's identity stable when the list changes. Lazy grids reject
        // duplicate keys, so option ids must be unique.
        items(
            options,
            key = { it.id }
        ) { imageOption ->
            val isSelected = selectedImages.value.contains(imageOption)

            ImageSelectItem(
                imageOption = imageOption,
                isSelected = isSelected,
                onClick = {
                    val newSelectedImages = if (isSelected) {
                        // Membership relies on ImageOption equality. For example, with maxToAnswer
                        // = 2 and {A, B} selected, tapping A yields {B}. Tapping C finds size 2,
                        // which is not less than 2, so it falls through to the warning branch.
                        selectedImages.value - imageOption
                    } else if (selectedImages.value.size < maxToAnswer) {
                        selectedImages.value + imageOption
                    } else {
                        // Limit reached: warn and keep the current selection
                        val text = context.getString(R.string.survey_warning_too_many_options_toast, maxToAnswer)
                        // The unchanged set is still written back and reported, so the enabled
                        // flag is re-sent even when nothing changed.
                        toast(context, text)
                        selectedImages.value
                    }
                    selectedImages.value = newSelectedImages
                    onButtonEnabledChange(newSelectedImages.isNotEmpty())
                }
            )
        }
    }
}

/**
 * Draws one option as a card whose width-to-height ratio is 0.73, so a card 100dp wide is about
 * 137dp tall. The border appears only when the option is selected. A Box stacks a checkbox icon
 * over the image-and-title column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ImageSelectItem(
    imageOption: ImageOption,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val cardModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.73f)

    Card(
        modifier = cardModifier.clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = ContainerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = if (isSelected) BorderStroke(
            width = 2.dp,
            color = BorderColor
        ) else null,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 36.dp, start = 12.dp, end = 12.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the image whatever height remains after the 4dp spacer and the
                // single-line title. Crop fills that rounded area without letterboxing.
                GlideImage(
                    model = imageOption.imageUrl,
                    contentDescription = imageOption.title,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = imageOption.title,
                    maxLines = 1,
                    style = imageTitleBlack,
                )
            }

            // Declared after the Column so it draws on top of it. The column's 36dp top padding
            // keeps the image clear of this 22dp icon in the corner.
            Image(
                painter = painterResource(
                    id = if (isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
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

/**
 * Shows the warning as a short-duration Android toast.
 */
private fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
