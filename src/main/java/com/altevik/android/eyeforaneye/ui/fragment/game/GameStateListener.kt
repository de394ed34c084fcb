/*
 * Callbacks the game screen receives as hint speech, countdown, animations, the OK button and back
 * presses finish, plus the inherited shake events.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState

interface GameStateListener : ShakeListener {
    fun onHintTextSpeechFinished(state: GameState)
    fun onHintTextCountDownFinished(state: GameState)
    fun onPreGameAnimationFinished(state: GameState)
    fun onWinTextSpeechFinished()
    fun onOkButtonClick()
    fun backPressed()
    fun onStartGameAnimation()
}
