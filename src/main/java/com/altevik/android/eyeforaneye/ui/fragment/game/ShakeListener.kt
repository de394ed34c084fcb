/*
 * Callbacks for a shake, the end of the dice roll and a shake player error.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

interface ShakeListener {
    fun onUserShook()
    fun onRollOfTheDiceComplete()
    fun onShakePlayerError()
}
