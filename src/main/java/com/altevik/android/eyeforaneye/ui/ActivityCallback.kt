/*
 * Declares the requests that eye-for-an-eye fragments send to their host activity: navigation and
 * closing. Show methods pass an optional section type and extra data string along.
 */
package com.altevik.android.eyeforaneye.ui

import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizeModel

interface ActivityCallback {

    fun backPressed()

    fun showPresentDetails(presentModel: MyPrizeModel)

    fun showGame(gameId: Int)

    fun showAutoChances(typeSection: String?, extraData: String?)

    fun noGameFinish()

    fun showPresents(typeSection: String? = null, extraData: String? = null)
    fun showRules(typeSection: String? = null, extraData: String? = null)

    fun showMyPresents(typeSection: String?, extraData: String?)
}
