/*
 * Renders the rules page with Jetpack Compose inside the fragment's ComposeView. draw sets the
 * content once. Screen collects the view model's rules and progress flows as state, so every new
 * value recomposes it. On each composition, the rule whose id equals itemIdExpanded is marked
 * expanded before the list is drawn, below a header that is given the callback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.fragment.rules.callbacks.RulesEyeForAnEyeScreenCallback
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.MyPresentsHeader
import com.altevik.android.eyeforaneye.ui.theme.black
import com.altevik.android.eyeforaneye.ui.view.compose.LoadingProgress
import com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.ExpandableList

class RulesEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: RulesEyeForAnEyeViewModel,
    private val itemIdExpanded: String,
    private val callback: RulesEyeForAnEyeScreenCallback,
) {

    fun draw() {
        composeView.apply {
            // The composition stays alive while the view is detached and reattached, and it is
            // released only when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen(
                    model = viewModel,
                    itemIdExpanded = itemIdExpanded,
                    callback = callback,
                )
            }
        }
    }
}

@Composable
fun Screen(
    model: RulesEyeForAnEyeViewModel,
    itemIdExpanded: String?,
    callback: RulesEyeForAnEyeScreenCallback,
) {
    val items = model.rules.collectAsState()
    val progress = model.progressState.collectAsState()
    // If the list is null or no id matches, nothing changes. The flag is applied again on every
    // recomposition, so the chosen section stays marked after each new emission of rules.
    items.value?.firstOrNull { it.id == itemIdExpanded }?.isExpanded = true
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
            .padding(
                top = 56.dp,
                bottom = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyPresentsHeader(
            iconResId = R.drawable.title_game_rules,
            callback = callback,
        )
        // While progress is true, only the loading indicator is shown under the header, and the
        // list takes its place once progress turns false.
        if (progress.value) {
            LoadingProgress()
        } else {
            ExpandableList(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 15.dp,
                    end = 20.dp,
                ),
                list = items.value,
            )
        }
    }
}
