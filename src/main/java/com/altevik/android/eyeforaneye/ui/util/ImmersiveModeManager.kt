/*
 * Keeps the navigation bar hidden, hiding it again three seconds after it appears or after each
 * touch, and publishes the current system bar insets as a StateFlow. Call enable first, since it
 * installs the insets listener that drives the timer; disable removes that listener, cancels any
 * pending hide and shows the bar again.
 */
package com.altevik.android.eyeforaneye.ui.util

import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImmersiveModeManager(
    private val window: Window,
    private val view: View,
    private val scope: CoroutineScope
) {
    private val _insetsState = MutableStateFlow(Insets.NONE)
    val insetsState: StateFlow<Insets> = _insetsState.asStateFlow()

    private val insetsController = WindowInsetsControllerCompat(window, view)
    private var hideBarsJob: Job? = null
    private val autoHideDelayMillis = 3000L

    /**
     * A visible navigation bar starts the auto-hide countdown, while a hidden one cancels any
     * pending hide.
     */
    private fun onApplyInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val isNavBarVisible = windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars())

        if (isNavBarVisible) {
            startAutoHideTimer()
        } else {
            hideBarsJob?.cancel()
        }

        // These are the insets of all system bars, not only the navigation bar.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        _insetsState.value = insets

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }


    /**
     * Cancelling the previous job keeps at most one hide pending, so each call restarts the full
     * 3000 ms wait.
     */
    private fun startAutoHideTimer() {
        hideBarsJob?.cancel()
        hideBarsJob = scope.launch {
            delay(autoHideDelayMillis)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    fun disable() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        hideBarsJob?.cancel()
        insetsController.show(WindowInsetsCompat.Type.navigationBars())
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }

    fun onTouchEvent(event: MotionEvent?) {
        // Only ACTION_DOWN restarts the timer, so the move and up events of the same gesture do
        // not.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startAutoHideTimer()
        }
    }

    fun enable() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // BEHAVIOR_DEFAULT is set before the bar is hidden.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onApplyInsets(v, insets)
        }
    }
}
