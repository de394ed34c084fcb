/*
 * Runs the sound, vibration and shake-player side effects of a game screen, while a Compose screen
 * draws the UI and a view model holds the game logic. initUi draws the screen with this fragment
 * as its GameStateListener and passes the game id from the navigation args to the view model.
 * subscribe then maps each gameState emission to starting or stopping media players and the
 * vibrator. Most screen callbacks are forwarded to the view model, and several also stop the
 * typing sound. Looping players live in nullable fields that their stop helpers clear, so onPause,
 * onDestroy and error stops can all call them.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.databinding.FragmentGameBinding
import com.altevik.android.eyeforaneye.extentions.started
import com.altevik.android.eyeforaneye.observer.Errors
import com.altevik.android.eyeforaneye.ui.ActivityCallback
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.player.ShakePlayer
import com.altevik.android.eyeforaneye.ui.player.TypingPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.VibrationEffectFactory

class GameEyeForAnEyeFragment : BaseEyeForAnYueFragment<FragmentGameBinding, ActivityCallback>(),
    GameStateListener {
    private val viewModel: GameEyeForAnEyeViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { viewModelFactory })
    private val args by navArgs<GameEyeForAnEyeFragmentArgs>()
    /**
     * Looping players. Each is set when its sound starts and set to null by its stop method, so a
     * second stop call finds null and does nothing.
     */
    private var energySoundPlayer: MediaPlayer? = null
    private var rollSoundPlayer: MediaPlayer? = null
    private var shakePlayer: ShakePlayer? = null
    private var typingPlayer: TypingPlayer? = null
    /**
     * Enabled from construction. initUi registers it with this fragment as lifecycle owner and
     * onDestroy removes it. It routes system back through backPressed, so the back click is logged
     * before the activity handles it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /**
     * typingPlayer is created only here, so typingSound calls made before action find null and
     * play nothing.
     */
    override fun action() {
        super.action()
        typingPlayer = TypingPlayer()
        viewModel.startTimer()
        startRollSound()
    }

    override fun backPressed() {
        analytics.click(Click.A_DRPAD_GAME_BACK_CLICK)
        activityCallback?.backPressed()
    }

    override fun configureWindowInsets(insets: Insets) {
        // do nothing
    }

    override fun initBinging(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentGameBinding.inflate(inflater, container, false)

    override fun initUi() {
        super.initUi()
        analytics.view(Page.E_DRPAD_GAME_VIEW)
        GameEyeForAnEyeScreen(
            binding.composeView,
            viewModel,
            this,
            this
        ).draw()
        viewModel.setGameId(args.gameId)

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    private fun buttonClickSound() {
        sound(R.raw.button_click)
    }

    private fun startEnergySound() {
        context?.let {
            energySoundPlayer = MediaPlayer.create(it, R.raw.energy_sound).apply {
                setVolume(1.0f, 1.0f)
                isLooping = true
                start()
            }
        }
    }

    private fun cloudAppearanceSound() {
        sound(R.raw.cloud_appearance)
    }

    /**
     * The pattern is 0 ms wait, 10000 ms on, then 10000 ms at zero amplitude. The legacy call
     * passes repeat index 0, so the pattern loops from the start until stopVibrate cancels it.
     */
    @SuppressLint("MissingPermission")
    private fun longCloudVibrate() {
        val vibrator = vibrator()
        val delay = 0L
        val mainVibration = 10000L
        val outroVibration = 10000L
        val timings = longArrayOf(delay, mainVibration, outroVibration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val amplitudes = intArrayOf(
                0, VibrationEffect.DEFAULT_AMPLITUDE, 0
            )
            vibrator?.vibrate(VibrationEffectFactory.createWaveform(timings, amplitudes))
            return
        } else {
            vibrator?.vibrate(timings, 0)
        }
    }

    private fun priseAppearanceSound() {
        sound(R.raw.prise_appearance)
    }

    /**
     * One-shot players release themselves on completion, and no field keeps them, so onPause and
     * onDestroy do not stop them.
     */
    private fun sound(soundRes: Int) {
        context?.let {
            val player = MediaPlayer.create(it, soundRes).also {
                // release the one-shot player once it has finished playing
                it.setOnCompletionListener { completed -> completed.release() }
            }
            player.start()
        }
    }

    private fun startRollSound() {
        context?.let {
            rollSoundPlayer = MediaPlayer.create(it, R.raw.game_background_music).apply {
                isLooping = true
                start()
            }
        }
    }

    private fun stopEnergySound() {
        val player = energySoundPlayer ?: return
        energySoundPlayer = null
        // The coroutine runs on lifecycleScope. If that scope is cancelled during the delay, delay
        // throws, but finally still stops and releases the captured player.
        lifecycleScope.launch {
            // The 1.5 s pause lets the looping energy sound run on briefly before it is stopped
            // and released; the field is cleared first, so a later stop call finds null and
            // does nothing.
            try {
                delay(1500)
            } finally {
                player.stop()
                player.release()
            }
        }
    }

    private fun stopRollSound() {
        rollSoundPlayer?.stop()
        rollSoundPlayer?.release()
        rollSoundPlayer = null
    }

    private fun stopTypingSound() {
        typingPlayer?.stopTypingSound()
    }

    @SuppressLint("MissingPermission")
    private fun stopVibrate() {
        vibrator()?.cancel()
    }

    private fun typingSound() {
        context?.let {
            typingPlayer?.playTypingSound(it)
        }
    }

    override fun viewModel(): GameEyeForAnEyeViewModel = viewModel

    /**
     * The back callback is removed first, then every effect helper runs. onPause has usually
     * already cleared the looping players, so these calls mostly find null.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback.remove()
        stopTypingSound()
        shakePlayer?.stopWithPause()
        stopVibrate()
        stopRollSound()
        stopEnergySound()
    }

    override fun onErrorBtCloseClick() {
        activityCallback?.backPressed()
    }

    override fun onHintTextCountDownFinished(state: GameState) {
        viewModel.onHintTextCountDownFinished()
    }

    override fun onHintTextSpeechFinished(state: GameState) {
        stopTypingSound()
        viewModel.onHintSpeechFinished()
    }

    override fun onOkButtonClick() {
        analytics.click(Click.A_DRPAD_GAME_OK_CLICK)
        shortVibrate()
        buttonClickSound()
        activityCallback?.backPressed()
    }

    /**
     * Stops every running effect. onResume only notifies the view model, so nothing here restarts
     * the background music or the energy sound.
     */
    override fun onPause() {
        super.onPause()
        stopTypingSound()
        viewModel.onPause()
        stopVibrate()
        stopEnergySound()
        stopRollSound()
    }

    override fun onPreGameAnimationFinished(state: GameState) {
        viewModel.onPreGameAnimationFinished()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Ends the background music that action started. The dice roll is the point where that music
     * stops.
     */
    override fun onRollOfTheDiceComplete() {
        viewModel.onRollOfTheDiceComplete()
        stopRollSound()
    }

    override fun onShakePlayerError() {
        viewModel.onShakePlayerError()
    }

    /**
     * Cuts vibration 1000 ms after the game animation starts. This ends the looping cloud
     * vibration started on PreGameRequest long before its 10 s on-phase is over.
     */
    override fun onStartGameAnimation() {
        viewModel.onStartGameAnimation()
        lifecycleScope.launch {
            delay(1000)
            stopVibrate()
        }
    }

    override fun onUserShook() {
        viewModel.onUserShook()
        stopTypingSound()
    }

    override fun onWinTextSpeechFinished() {
        viewModel.onWinTextSpeechFinished()
        stopTypingSound()
    }

    override fun processErrorDialog(error: Errors) {
        stopTypingSound()
        super.processErrorDialog(error)
    }

    override fun subscribe() {
        super.subscribe()
        // Each gameState emission goes to handleGameState. Each errorStopState emission goes to
        // stopAllEffects, where only true has an effect.
        started(viewModel.gameState) { handleGameState(it) }
        started(viewModel.errorStopState) { stopAllEffects(it) }
    }

    /**
     * Called on every ReadyToShake emission. The new player is added as a lifecycle observer and
     * handed to the view model, which reports shakes back through onUserShook.
     */
    private fun createShakePlayer() {
        context?.let {
            shakePlayer = ShakePlayer(this, it).also {
                lifecycle.addObserver(it)
                viewModel.setShakePlayer(it)
                it.setSound(R.raw.gift_sound, false)
            }
        }
    }

    private fun stopAllEffects(stop: Boolean) {
        if (stop) {
            stopTypingSound()
            stopEnergySound()
            stopRollSound()
            stopVibrate()
        }
    }

    /**
     * For example, PreGameRequest stops typing, starts the looping vibration and the looping
     * energy sound. A later RollOfTheDice stops the energy sound, which plays on for 1.5 s first.
     * Win plays two one-shot sounds on top of the typing sound. States not listed here cause no
     * effect.
     */
    private fun handleGameState(state: GameState) {
        if (state is GameState.ReadyToShake) {
            createShakePlayer()
        } else if (state is GameState.ReadyToShakeHint) {
            typingSound()
        } else if (state is GameState.PreGame) {
            typingSound()
        } else if (state is GameState.PreGameRequest) {
            stopTypingSound()
            longCloudVibrate()
            startEnergySound()
        } else if (state is GameState.RollOfTheDice) {
            stopTypingSound()
            stopEnergySound()
        } else if (state is GameState.ReadyToShakeHintCountDown) {
            stopTypingSound()
        } else if (state is GameState.Win) {
            stopVibrate()
            typingSound()
            cloudAppearanceSound()
            priseAppearanceSound()
        }
    }
}
