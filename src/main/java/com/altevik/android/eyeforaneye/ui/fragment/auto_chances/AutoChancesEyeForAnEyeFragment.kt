/*
 * Hosts the auto-chances screen. initUi reads the navigation arguments to choose a starting tab
 * and an item id to expand, then passes these and the view model to the Compose screen. onResume
 * asks the view model to load data each time the fragment resumes. The back action and the
 * error-close action both return through the activity callback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.callbacks.AutoChancesEyeForAnEyeScreenCallback

class AutoChancesEyeForAnEyeFragment :
    BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(), AutoChancesEyeForAnEyeScreenCallback {

    /**
     * The click is logged first. activityCallback is nullable, so with no callback attached only
     * the analytics event is sent.
     */
    override fun backPressedClick() {
        analytics.click(Click.A_DRPAD_GIFTS_CAR_BACK_CLICK)
        activityCallback?.backPressed()
    }

    private val viewModel by viewModels<AutoChancesEyeForAnEyeViewModel> { viewModelFactory }

    private val args by navArgs<AutoChancesEyeForAnEyeFragmentArgs>()

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_GIFTS_CAR_PAGEVIEW)
        val typeSection = args.typeSection
        val extraData = args.extraData
        // Only this exact section string gives initial page 1. Any other value, including null or
        // the text "null" from fromBundle, gives 0.
        val initTabInd = if (typeSection == "PUSH_FISHKA_PLAY_ABOUT_AUTO") {
            1
        } else {
            0
        }
        // extraData counts only together with that section. For example, typeSection "X" with
        // extraData "42" still gives "", and the screen always gets a non-null id.
        val itemIdExpanded = if (typeSection == "PUSH_FISHKA_PLAY_ABOUT_AUTO" &&
            extraData != null) {
            extraData
        } else {
            ""
        }
        AutoChancesEyeForAnEyeScreen(
            composeView = binding.composeView,
            viewModel = viewModel,
            initTabInd = initTabInd,
            itemIdExpanded = itemIdExpanded,
            callback = this
        ).draw()

        // This silent refresh runs only when the screen opens on page 1, after draw has set the
        // content. onResume calls loadData separately in every case.
        if (initTabInd == 1) {
            viewModel.onRefreshAutoChancesSilent()
        }
    }

    override fun onErrorBtCloseClick() {
        activityCallback?.backPressed()
    }

    /**
     * This runs on every resume, not just the first one, so coming back to this fragment fetches
     * the data again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentGameBinding {
        return FragmentGameBinding.inflate(inflater, container, false)
    }

    override fun viewModel(): AutoChancesEyeForAnEyeViewModel = viewModel
}
