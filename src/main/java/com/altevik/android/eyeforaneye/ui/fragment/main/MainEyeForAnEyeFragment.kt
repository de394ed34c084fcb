/*
 * Hosts the main game page by drawing a Compose screen into the binding's compose view, with
 * itself as the listener, and sending those callbacks to analytics, the view model and the
 * activity callback. Each gameState the view model emits can trigger navigation: NewGame opens the
 * game by id, and FinishGame ends with no game. It also sets the typing sound, which plays only
 * while a speech is unfinished. typingPlayer is set in action(), so every method that touches it
 * relies on that having run first. Data is reloaded on each resume.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.extentions.started
import com.altevik.android.eyeforaneye.observer.Errors
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import com.altevik.android.eyeforaneye.ui.player.TypingPlayer

class MainEyeForAnEyeFragment :
    BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(), GameOnClick,
    GameStateListener {
    /**
     * Scoped to this fragment and built with viewModelFactory.
     */
    private val viewModel: MainEyeForAnEyeViewModel by viewModels(factoryProducer = {
        viewModelFactory
    })

    /**
     * Reading it before action() assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var typingPlayer: TypingPlayer

    /**
     * Enabled from the start, so it takes the system back press and logs the same click as the
     * screen's backPressed().
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.A_DRPAD_BACK2FISHKA_ARROWBACK)
            activityCallback?.noGameFinish()
        }
    }

    /**
     * For example, an unfinished SpeechState with a context attached plays the sound, while a
     * finished one or any other state stops it.
     */
    private fun typingSounds(state: MainPageState) {
        if (state is MainPageState.SpeechState) {
            if (state.isSpeechFinished) {
                typingPlayer.stopTypingSound()
            } else {
                // Without a context the typing sound cannot play, so it is stopped instead
                context?.let { typingPlayer.playTypingSound(it) } ?: typingPlayer.stopTypingSound()
            }
        } else {
            typingPlayer.stopTypingSound()
        }
    }

    private fun clickSound() {
        // A new player is made on each click and releases itself when done; with no context,
        // nothing plays.
        context?.let { it ->
            MediaPlayer.create(it, R.raw.button_click).also {
                mp -> mp.setOnCompletionListener { player ->
                    player.release()
                }
                mp.start()
            }
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_MAIN_VIEW)
        val screen = MainEyeForAnEyeScreen(
            binding.composeView, viewModel,
            this, this, this
        )
        screen.draw()
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun viewModel(): MainEyeForAnEyeViewModel {
        return viewModel
    }

    /**
     * Left empty, so this fragment applies no insets of its own.
     */
    override fun configureWindowInsets(insets: Insets) {

    }

    override fun action() {
        super.action()
        typingPlayer = TypingPlayer()
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGameBinding {
        return FragmentGameBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again each time the page comes back into
        // view.
        viewModel.loadData()
    }

    override fun subscribe() {
        super.subscribe()
        // For each state, navigation is checked first, and then the typing sound is set.
        started(viewModel.gameState) { state ->
            if (state is MainPageState.NewGame) {
                activityCallback?.showGame(state.gameId)
                // Runs right after the game is requested.
                viewModel.setProgressState()
            }
            if (state is MainPageState.FinishGame) {
                activityCallback?.noGameFinish()
            }
            typingSounds(state)
        }
    }

    override fun onShakeButtonClick() {
        // Order: log, vibrate, stop typing, play the click, then tell the view model.
        analytics.click(Click.A_DRPAD_START_GAME_CLICK)
        shortVibrate()
        typingPlayer.stopTypingSound()
        clickSound()
        viewModel.onShakeButtonClick()
    }

    override fun onDonateButtonClick() {
        typingPlayer.stopTypingSound()
        viewModel.onDonateButtonClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here as well as through the lifecycle owner, so back presses stop reaching this
        // callback.
        callback.remove()
        typingPlayer.stopTypingSound()
        viewModel.onDestroy()
    }

    override fun backPressed() {
        analytics.click(Click.A_DRPAD_BACK2FISHKA_ARROWBACK)
        typingPlayer.stopTypingSound()
        activityCallback?.noGameFinish()
    }

    /**
     * The points value goes to the view model unchanged.
     */
    override fun onDonationBtClick(points: Int) {
        analytics.click(Click.A_DRPAD_DONATEPOPUP_DONATE_CLICK)
        viewModel.onDonationBtClick(points)
    }

    override fun onDonationDoneCloseBtClick() = viewModel.onDonationDoneCloseBtClick()
    /**
     * Left empty, so this button does nothing here.
     */
    override fun onDonationUpDownBtClick() {
    }

    override fun onDonationCloseBtClick() {
        analytics.click(Click.A_DRPAD_DONATEPOPUP_CLOSE_CLICK)
        viewModel.onDonationCloseBtClick()
    }

    override fun onErrorBtCloseClick() = viewModel.onErrorBtCloseClick()

    override fun processErrorDialog(error: Errors) {
        // Only these two errors show the base error dialog, and all others are ignored here.
        when (error) {
            Errors.UnidentifiedError,
            Errors.NoConnectionError -> super.processErrorDialog(error)

            else -> {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the typing sound so it does not keep playing while the page is hidden.
        typingPlayer.stopTypingSound()
        viewModel.onPause()
    }

    override fun onOnBoardingClick(value: MainPageState) {
        typingPlayer.stopTypingSound()
        viewModel.onBoardingClick(value)
    }

    override fun showPresents() {
        analytics.click(Click.A_DRPAD_GIFTS_CLICK)
        typingPlayer.stopTypingSound()
        activityCallback?.showPresents()
    }

    override fun showRules() {
        analytics.click(Click.A_DRPAD_RULES_CLICK)
        activityCallback?.showRules()
    }

    override fun onTextSpeechFinished(state: MainPageState) {
        viewModel.onTextSpeechFinished(state)
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }


}
