/*
 * Renders a collapsible, titled section: a full-width title bar that shows or hides its content
 * when tapped, an optional refresh icon button at the bar's right end, and the caller's content
 * below, animated in and out. The expanded flag lives only in this composable's remembered state,
 * so the caller can neither read nor set it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenronor.jedai.debugging.extended_screen.ui.theme.softLightGray
import unnamed.ComposeHelpers

@Composable
fun Section(
  modifier: Modifier = Modifier,
  title: String = "Section title",
  withButton: Boolean = false,
  onButtonClick: () -> Unit = {},
  content: @Composable () -> Unit = {}
) {
  // remember keeps the flag across recompositions. It starts true, so the content is shown on
  // first display, and it resets to true if Section leaves the composition.
  var visible by remember { mutableStateOf(true) }

  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = 10.dp)
      .padding(bottom = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box {
      // Tapping anywhere on the padded title bar flips visible, which collapses or expands the
      // content below.
      Text(
        text = title.uppercase(),
        modifier = ComposeHelpers.backgroundRounded(
          10f, Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(bottom = 10.dp), softLightGray.value.toLong()
        )
          .padding(10.dp)
          .clickable { visible = !visible },
        color = Color.Black,
        fontSize = MaterialTheme.typography.h5.fontSize,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5
      )
      // The button is drawn after the Text in the same Box, so it sits over the bar's right end.
      // Pressing it only runs onButtonClick and does not change visible.
      if (withButton) {
        IconButton(
          onClick = onButtonClick,
          modifier = Modifier.align(Alignment.CenterEnd)
        ) {
          Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Refresh",
            modifier = Modifier.align(Alignment.CenterEnd).padding(bottom = 10.dp),
            tint = Color.Black
          )
        }
      }
    }
    // When visible changes, the content animates in or out. The inner Column stacks any children
    // that content emits vertically.
    AnimatedVisibility(visible) {
      Column {
        content()
      }
    }
  }
}
