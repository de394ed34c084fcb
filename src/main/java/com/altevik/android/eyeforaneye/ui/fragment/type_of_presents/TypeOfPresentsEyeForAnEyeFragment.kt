/*
 * Shows the gift-type screen by drawing a Compose screen into the binding and logging a page view.
 * If the fragment was opened with a typeSection argument, it then forwards straight to the auto
 * chances or my presents screen through the activity callback. Both forwarding methods clear args,
 * so a later navigate call returns early and the forward happens only once.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.callbacks.TypePresentsScreenCallback

class TypeOfPresentsEyeForAnEyeFragment : BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(),
    TypePresentsScreenCallback {

    private var args: TypeOfPresentsEyeForAnEyeFragmentArgs? = null

    /**
     * Unknown sections do nothing, and so does the literal string "null" that fromBundle yields
     * for a missing key. Null args or a null typeSection return before the match.
     */
    private fun navigate() {
        val section = args?.typeSection ?: return
        when (section) {
            "PUSH_FISHKA_PLAY_ABOUT_AUTO",
            "PUSH_FISHKA_PLAY_AUTO_CHANCES", -> showAutoChances(section, args?.extraData)

            "PUSH_FISHKA_PLAY_MY_GIFTS",
            "PUSH_FISHKA_PLAY_GIFT_DETAILS", -> showOtherPresents(section, args?.extraData)
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGameBinding = FragmentGameBinding.inflate(inflater, container, false)

    /**
     * This screen has no view model of its own.
     */
    override fun viewModel(): Nothing? = null

    override fun onErrorBtCloseClick() {
        // Ignored.
    }

    override fun backPressedClick() {
        analytics.click(Click.A_DRPAD_GIFTS_ARROWBACK)
        activityCallback?.backPressed()
    }

    override fun initParams(arguments: Bundle?) {
        args = navArgs<TypeOfPresentsEyeForAnEyeFragmentArgs>().value
        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_GIFTS_VIEW)
        // The screen is drawn before forwarding, so the gift-type screen exists underneath the one
        // that is pushed.
        TypeOfPresentsEyeForAnEyeScreen(binding.composeView, this).draw()
        navigate()
    }

    override fun showAutoChances(typeSection: String?, extraData: String?) {
        analytics.click(Click.A_DRPAD_GIFTS_CAR_CLICK)
        activityCallback?.showAutoChances(typeSection, extraData)
        // With args null, any further navigate call stops at its first line.
        args = null
    }

    override fun showOtherPresents(typeSection: String?, extraData: String?) {
        analytics.click(Click.A_DRPAD_GIFTS_OTHER_CLICK)
        activityCallback?.showMyPresents(typeSection, extraData)
        args = null
    }
}
