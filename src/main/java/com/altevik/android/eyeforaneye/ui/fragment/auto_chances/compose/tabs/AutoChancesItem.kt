/*
 * Renders the motivation block as one lazy-grid item that fills the row width, with 32dp of space
 * above it.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.MyChancesMotivation

/**
 * The LazyGridItemScope receiver limits calls to lazy grid item content, though none of its
 * members are used here.
 */
@Composable
fun LazyGridItemScope.AutoChancesItem() {
    MyChancesMotivation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
    )
}
