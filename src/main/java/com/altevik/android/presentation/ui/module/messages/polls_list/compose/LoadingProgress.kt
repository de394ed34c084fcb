/*
 * Fills whatever space its caller gives it and draws a 48 dp spinner in the theme's primary
 * colour.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.new_auth.theme.primary

@Composable
fun LoadingProgress(modifier: Modifier = Modifier) {
    // The Box places children at the top start by default, but the indicator's own
    // align(Alignment.Center) overrides that, so the spinner sits in the middle.
    Box(
        modifier = modifier.fillMaxSize(),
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
