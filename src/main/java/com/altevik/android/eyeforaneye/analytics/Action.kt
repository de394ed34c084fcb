/*
 * Pairs each game-flow analytics action with its event name string.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Action(val event: String) {
    A_DRPAD_GAME_SHAKE_RECEIVED("a_drpad_game_shake_received"),
    A_DRPAD_GAME_START("a_drpad_game_start"),
    A_DRPAD_GAME_REQUEST("a_drpad_game_request")
}
