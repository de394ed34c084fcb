/*
 * Declares the click callbacks that MainEyeForAnEyeScreen gets from the fragment, which sends each
 * to its view model or activity callback.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState

interface GameOnClick {
    fun onDonationBtClick(points: Int)
    fun onOnBoardingClick(value: MainPageState)
    fun showPresents()
    fun showRules()
    fun onShakeButtonClick()
    fun onDonateButtonClick()
    fun backPressed()
    fun onDonationDoneCloseBtClick()
    fun onDonationCloseBtClick()
    fun onDonationUpDownBtClick()
}
