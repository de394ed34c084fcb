/*
 * Shows the my-presents screen inside a host ComposeView: a header above a two-tab layout of
 * active and inactive presents. The screen class sets the view's composition lifecycle and passes
 * the view model, starting tab index and callback to the Screen composable. Screen gives both tab
 * bodies the same present-click handler and gives the tab layout two lambdas that log analytics
 * clicks. Call draw only after the ComposeView exists.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.callbacks.MyPresentsScreenCallback
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.tabs.ActivePresents
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.compose.tabs.InactivePresents
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose.MyPresentsHeader
import com.altevik.android.eyeforaneye.ui.theme.black
import com.altevik.android.eyeforaneye.ui.view.compose.tabbar.EyeForAnEyeTabLayout

class MyPresentsEyeForAnEyeScreen(
  private val composeView: ComposeView,
  private val viewModel: MyPresentsEyeForAnEyeViewModel,
  private val initTabInd: Int,
  private val callback: MyPresentsScreenCallback
) {

  fun draw() {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view is detached, so it survives detach and reattach. The strategy is set before setContent.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      Screen(viewModel, initTabInd, callback)
    }
  }

}

@Composable
fun Screen(
  viewModel: MyPresentsEyeForAnEyeViewModel,
  initTabInd: Int,
  callback: MyPresentsScreenCallback
) {
  Column(
    modifier = Modifier.fillMaxSize()
      .background(black)
      .padding(
        top = 56.dp
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MyPresentsHeader(Modifier, R.drawable.title_my_presents, callback)
    // Arguments are positional, so their order must match the layout's parameters. The drawables,
    // content lambdas and analytics lambdas each come in active-then-inactive order, and
    // initTabInd is last.
    EyeForAnEyeTabLayout(
      Modifier.padding(top = 15.dp),
      PaddingValues(horizontal = 30.dp),
      R.drawable.text_active,
      R.drawable.text_inactive,
      {
        // Both tab bodies share one viewModel and the same onPresentClick handler, each with 10.dp
        // top padding.
        ActivePresents(
          Modifier.padding(top = 10.dp),
          viewModel,
          callback.onPresentClick
        )
      },
      {
        InactivePresents(
          Modifier.padding(top = 10.dp),
          viewModel,
          callback.onPresentClick
        )
      },
      { viewModel.analytics.click(Click.A_DRPAD_GIFTS_OTHER_ACTIVE_CLICK) },
      { viewModel.analytics.click(Click.A_DRPAD_GIFTS_OTHER_USED_CLICK) },
      initTabInd
    )
  }
}
