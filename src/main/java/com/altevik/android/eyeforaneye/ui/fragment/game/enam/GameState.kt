/*
 * Sealed set of game phases; six carry no data, while the dice and win phases carry a nullable
 * gift, plus nullable text when won.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game.enam

sealed class GameState {
    data object PreGame : GameState()
    data object PreGameRequest : GameState()
    data object Progress : GameState()
    data object ReadyToShake : GameState()
    data object ReadyToShakeHint : GameState()
    data object ReadyToShakeHintCountDown : GameState()
    data class RollOfTheDice(val gift: Gift?) : GameState()
    data class Win(val gift: Gift?, val text: String?) : GameState()
    data class WinSpeechFinished(val gift: Gift?, val text: String?) : GameState()
}
