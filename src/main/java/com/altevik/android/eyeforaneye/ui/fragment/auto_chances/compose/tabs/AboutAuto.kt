/*
 * Shows the car details tab. It reads the sections and a loading flag from the view model's state
 * flows and marks the section whose id matches itemIdExpanded as expanded. It then stacks a
 * header, a car animation and either a progress indicator or the expandable section list in a
 * horizontally centered column.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeViewModel
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.AboutAutoHeader
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.CarAnimation
import com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.ExpandableList
import com.altevik.android.eyeforaneye.ui.view.compose.LoadingProgress

@Composable
fun AboutAuto(
    modifier: Modifier,
    viewModel: AutoChancesEyeForAnEyeViewModel,
    itemIdExpanded: String) {
    // Both flows are collected as state, so each new value recomposes the tab and reruns the
    // expansion step below. When sections is null, no section is marked.
    val sections by viewModel.carDetailsSections.collectAsState()
    val progressState by viewModel.progressState.collectAsState()

    // Раскрываем секцию с переданным id
    sections?.firstOrNull { it.id == itemIdExpanded }?.isExpanded = true

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AboutAutoHeader(Modifier.padding(top = 8.dp))
        CarAnimation(Modifier.padding(top = 32.dp))

        // While the progress flag is true, only the spinner appears under the animation. The list
        // takes its place once the flag turns false.
        if (progressState) LoadingProgress()
        else ExpandableList(
            Modifier.padding(top = 27.dp),
            sections
        )
    }
}
