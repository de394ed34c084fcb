/*
 * Defines one reusable progress card: a full-width white box, 200 dp tall with 8 dp rounded
 * corners. Inside, a title, an indeterminate spinner and a hint line are stacked and centered.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object ComposableSingletonsToolScreenKt {
  // Progress card shown while the file is being prepared
  internal var preparingFileCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(200.dp)
        .background(Color.White, RoundedCornerShape(8.dp)),
      contentAlignment = Alignment.Center
    ) {
      // fillMaxSize makes the column span the whole 200 dp box, which lets Arrangement.Center
      // spread the stack evenly around the middle.
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The style comes from MaterialTheme, so it follows whichever theme wraps the caller.
        Text(
          "Preparing file...",
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.h6
        )
        // Padding on an empty Spacer counts on both sides, so this leaves a 40 dp gap.
        Spacer(Modifier.padding(20.dp))
        // No progress value is passed, so the indicator spins without end instead of showing an
        // amount.
        CircularProgressIndicator()
        // 10 dp of padding on each side gives a 20 dp gap.
        Spacer(Modifier.padding(10.dp))
        Text("Please wait for a while", style = MaterialTheme.typography.body1)
      }
    }
  }
}
