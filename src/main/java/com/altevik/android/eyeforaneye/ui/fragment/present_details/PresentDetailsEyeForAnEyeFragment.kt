/*
 * Shows the details of one prize. The prize comes from the navigation arguments and `action()`
 * passes it to the view model. `initUi` logs a page view, then hands the binding's compose view,
 * the view model and this fragment to `PresentDetailsEyeForAnEyeScreen`, which draws the Compose
 * UI. The fragment serves as the screen's callback, so the back press from the header reaches the
 * activity callback through `backPressedClick`.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.present_details.callbacks.PresentDetailsScreenCallback

class PresentDetailsEyeForAnEyeFragment :
    BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(),
    PresentDetailsScreenCallback {

    private val args: PresentDetailsEyeForAnEyeFragmentArgs by navArgs()

    /**
     * The view model is scoped to this fragment and built through `viewModelFactory`, which this
     * class does not declare.
     */
    private val viewModel: PresentDetailsEyeForAnEyeViewModel by viewModels { viewModelFactory }

    override fun action() {
        viewModel.showPresent(args.presentModel)
    }

    override fun backPressedClick() {
        // The safe call means a back press does nothing while no activity callback is attached.
        activityCallback?.backPressed()
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentGameBinding = FragmentGameBinding.inflate(inflater, container, false)

    override fun viewModel(): PresentDetailsEyeForAnEyeViewModel = viewModel

    override fun onErrorBtCloseClick() {
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_GIFTS_OTHER_DETAILS_VIEW)

        // `draw()` writes into `binding.composeView`, so the binding must already be inflated when
        // `initUi` runs.
        PresentDetailsEyeForAnEyeScreen(
            binding.composeView,
            viewModel,
            this
        ).draw()
    }
}
