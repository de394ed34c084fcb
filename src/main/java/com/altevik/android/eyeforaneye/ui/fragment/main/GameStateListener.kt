/*
 * Lets the screen report finished speech and refresh requests, which the fragment passes to its
 * view model.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState

interface GameStateListener {
    fun onTextSpeechFinished(state: MainPageState)
    fun onRefresh()
}
