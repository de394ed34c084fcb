/*
 * Shows the auto-chances UI inside a ComposeView. The Screen class sets the disposal strategy and
 * content once draw is called. The Screen composable stacks a header above a two-tab layout. The
 * left tab shows AutoChances and the right tab shows AboutAuto, and both read the same view model.
 * Selecting a tab logs a click through the view model's analytics. The starting page comes from
 * the fragment's initTabInd.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.callbacks.AutoChancesEyeForAnEyeScreenCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.tabs.AboutAuto
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose.tabs.AutoChances
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.MyPresentsHeader
import com.altevik.android.eyeforaneye.ui.theme.black
import com.altevik.android.eyeforaneye.ui.view.compose.tabbar.EyeForAnEyeTabLayout

class AutoChancesEyeForAnEyeScreen(
    private val composeView: ComposeView,
    private val viewModel: AutoChancesEyeForAnEyeViewModel,
    private val initTabInd: Int,
    private val itemIdExpanded: String,
    private val callback: AutoChancesEyeForAnEyeScreenCallback
) {
    fun draw() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view leaves the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Calling draw again replaces this content and keeps the same constructor values.
        composeView.setContent {
            Screen(
                viewModel = viewModel,
                selectedTab = initTabInd,
                itemIdExpanded = itemIdExpanded,
                callback = callback
            )
        }
    }
}

@Composable
fun Screen(
    viewModel: AutoChancesEyeForAnEyeViewModel,
    selectedTab: Int,
    itemIdExpanded: String,
    callback: AutoChancesEyeForAnEyeScreenCallback,
) {
    // The column fills the screen with a black background, and children are centered horizontally
    // from the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black)
            .padding(top = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's first parameter is left at its default.
        MyPresentsHeader(iconResId = R.drawable.title_auto_chances, callback = callback)

        EyeForAnEyeTabLayout(
            modifier = Modifier.padding(top = 15.dp),
            contentPadding = PaddingValues(horizontal = 22.dp),
            leftTabIconResId = R.drawable.text_my_chances,
            rightTabIconResId = R.drawable.text_about_auto,
            leftTabComposable = {
                AutoChances(
                    modifier = Modifier.padding(start = 20.dp, top = 26.dp, end = 20.dp),
                    viewModel = viewModel,
                )
            },
            rightTabComposable = {
                AboutAuto(
                    modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 20.dp),
                    viewModel = viewModel,
                    itemIdExpanded = itemIdExpanded,
                )
            },
            onLeftTabSelected = remember(viewModel) {
                { trackRatingClick(viewModel) }
            },
            onRightTabSelected = remember(viewModel) {
                { trackAboutClick(viewModel) }
            },
            initialPage = selectedTab
        )
    }
}

/**
 * The composable only holds the view model, so events go through viewModel.analytics instead of
 * the fragment's analytics.
 */
private fun trackRatingClick(viewModel: AutoChancesEyeForAnEyeViewModel) {
    viewModel.analytics.click(
        Click.A_DRPAD_GIFTS_CAR_RATING_CLICK,
    )
}

/**
 * Same as the rating helper, but it sends the "about" click constant for the other tab.
 */
private fun trackAboutClick(viewModel: AutoChancesEyeForAnEyeViewModel) {
    viewModel.analytics.click(
        Click.A_DRPAD_GIFTS_CAR_ABOUT_CLICK,
    )
}
