/*
 * Hosts the game rules page. On UI setup it logs a page view, reads the navigation arguments and
 * hands a Compose screen the view model, the fragment as callback and the id of a section to
 * expand. Each resume asks the view model to load the rules again. The screen's back action is
 * passed on to the activity callback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.rules.callbacks.RulesEyeForAnEyeScreenCallback

class RulesEyeForAnEyeFragment : BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(), RulesEyeForAnEyeScreenCallback {

    /**
     * The view model is built by viewModelFactory and scoped to this fragment.
     */
    private val viewModel: RulesEyeForAnEyeViewModel by viewModels { viewModelFactory }
    private val args: RulesEyeForAnEyeFragmentArgs by navArgs()

    override fun backPressedClick() {
        activityCallback?.backPressed()
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_RULES_PAGEVIEW)

        val typeSection = args.typeSection
        val extraData = args.extraData
        // Only the rules push names a section to open expanded
        val itemIdExpanded = if (typeSection == "PUSH_FISHKA_PLAY_GAME_RULES") extraData ?: "" else ""
        RulesEyeForAnEyeScreen(
            composeView = binding.composeView,
            viewModel = viewModel,
            itemIdExpanded = itemIdExpanded,
            callback = this,
        ).draw()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the rules after returning to this page, and the
        // screen shows its loading indicator while progressState is true.
        viewModel.loadData()
    }

    override fun onErrorBtCloseClick() {}

    /**
     * The inflated layout supplies the composeView that RulesEyeForAnEyeScreen draws into.
     */
    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentGameBinding = FragmentGameBinding.inflate(inflater, container, false)

    override fun viewModel(): RulesEyeForAnEyeViewModel = viewModel
}
