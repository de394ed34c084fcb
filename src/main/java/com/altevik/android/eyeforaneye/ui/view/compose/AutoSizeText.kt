package com.altevik.android.eyeforaneye.ui.view.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

@Composable
fun AutoSizeText(
	text: String,
	modifier: Modifier = Modifier,
	style: TextStyle,
	align: TextAlign? = null
) {
	val resizedTextStyle = remember { mutableStateOf(style) }
	val shouldDraw = remember { mutableStateOf(false) }
	// Without a MaterialTheme the local style has no size either; 14sp is Compose's own default.
	val defaultFontSize = LocalTextStyle.current.fontSize.takeOrElse { 14.sp }

	// Shrinks the font step by step while the text overflows its width and draws it only once it fits.
	Text(
		text = text,
		modifier = modifier.drawWithContent {
			// Skipping drawContent hides each oversized layout, so the text only appears once it
			// fits.
			if (shouldDraw.value) {
				drawContent()
			}
		},
		textAlign = align,
		onTextLayout = remember(style, defaultFontSize) {
			{ result ->
				if (result.didOverflowWidth) {
					if (resizedTextStyle.value.fontSize.isUnspecified) {
						resizedTextStyle.value = resizedTextStyle.value.copy(fontSize = defaultFontSize)
					} else {
						// Each overflowing layout shrinks the size by 5% and lays out again, e.g.
						// 20sp, 19sp, 18.05sp.
						resizedTextStyle.value = resizedTextStyle.value.copy(
							fontSize = resizedTextStyle.value.fontSize * 0.95
						)
					}
				} else {
					shouldDraw.value = true
				}
			}
		},
		style = resizedTextStyle.value
	)
}
