/*
 * Hosts the my-presents Compose screen and opens a present's details when a push asks for it.
 * initParams reads the navigation arguments, and initUi copies typeSection and extraData into
 * fields before drawing the screen. onResume asks the view model to load data each time the
 * fragment resumes. Every emission of the active or inactive presents list goes through navigate,
 * which can open a present named by a push. Clicks from the screen and from navigate both go
 * through onPresentClick, which logs analytics and hands the model to the activity.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums.MyPrizeStatus
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.extentions.started
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.callbacks.MyPresentsScreenCallback

class MyPresentsEyeForAnEyeFragment :
    BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(),
    MyPresentsScreenCallback {

    private var args: MyPresentsEyeForAnEyeFragmentArgs? = null
    private var extraData: String? = null
    private var typeSection: String? = null

    private val viewModel: MyPresentsEyeForAnEyeViewModel by viewModels { viewModelFactory }

    override fun backPressedClick() {
        activityCallback?.backPressed()
    }

    override fun initParams(arguments: Bundle?) {
        // The arguments are read here so that initUi can copy typeSection and extraData from them.
        args = navArgs<MyPresentsEyeForAnEyeFragmentArgs>().value
        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_GIFTS_OTHER_PAGEVIEW)
        typeSection = args?.typeSection
        extraData = args?.extraData

        // The value is true only when the push section names my gifts and extraData is exactly
        // "used"; the screen then gets 1 as its starting index, and 0 otherwise.
        val used = typeSection == "PUSH_FISHKA_PLAY_MY_GIFTS" && extraData == "used"

        MyPresentsEyeForAnEyeScreen(
            binding.composeView,
            viewModel,
            if (used) 1 else 0,
            this
        ).draw()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun subscribe() {
        super.subscribe()

        // Both lists are passed to navigate, so a pushed id is found whichever list holds it.
        started(viewModel.activePresents) { navigate(it) }
        started(viewModel.inactivePresents) { navigate(it) }
    }

    // Opens the present whose id came with a gift details push
    private fun navigate(myPrizeModels: List<MyPrizeModel>) {
        if (typeSection == "PUSH_FISHKA_PLAY_GIFT_DETAILS") {
            try {
                // For example, "42" parses to 42 and opens the present with id 42; a null
                // extraData becomes -1 and opens nothing.
                val id = extraData?.toLong() ?: -1L
                if (id != -1L) {
                    myPrizeModels.find { it.id == id }?.let { onPresentClick.invoke(it) }
                }
            } catch (e: NumberFormatException) {
                // a non-numeric id opens nothing
            }
        }
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGameBinding.inflate(inflater, container, false)

    override fun viewModel(): MyPresentsEyeForAnEyeViewModel = viewModel

    override fun configureWindowInsets(insets: Insets) {
    }

    override fun onErrorBtCloseClick() {
    }

    /**
     * Any status other than ACTIVE is logged with the used-item click event.
     */
    override val onPresentClick: (MyPrizeModel) -> Unit = {
        analytics.click(
            when (it.prizeStatus) {
                MyPrizeStatus.ACTIVE -> Click.A_DRPAD_GIFTS_OTHER_ACTIVE_ITEM_CLICK
                else -> Click.A_DRPAD_GIFTS_OTHER_USED_ITEM_CLICK
            },
            hashMapOf(
                "prizeId" to it.id.toString(),
                "prizeType" to it.prizeType.invoke().toString(),
                "gameId" to it.gameId.toString()
            )
        )
        activityCallback?.showPresentDetails(it)

        args = null
    }
}
