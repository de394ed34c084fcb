/*
 * Runs a shake-to-play game screen as a state machine exposed through gameState, with
 * errorStopState flagging a failed play request. The UI watches these flows and calls back as
 * animations, speech and shakes finish. A shake, or the end of the hint countdown, marks the
 * pre-game animation done and sends the play request for gameId; a result carrying both prize and
 * text leads to RollOfTheDice, then Win and WinSpeechFinished. onPause and onResume save and
 * restore the state around a Progress screen, and activeState gates the timer and countdown steps.
 * setShakePlayer must run before onPause, onRollOfTheDiceComplete or onStartGameAnimation, because
 * shakePlayer is lateinit.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

import androidx.lifecycle.viewModelScope

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel
import com.altevik.android.eyeforaneye.analytics.Action
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.eyeforaneye.observer.GameApiErrorCode
import com.altevik.android.eyeforaneye.observer.SingleObserver
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.Gift
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel
import com.altevik.android.eyeforaneye.ui.player.ShakePlayer

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GameEyeForAnEyeViewModel(private val interactor: EyeForAnEyeInteractor) :
    BaseViewModel() {

    private val _gameState: MutableStateFlow<GameState> = MutableStateFlow(GameState.ReadyToShake)
    val gameState: StateFlow<GameState> = _gameState.asStateFlow()
    /**
     * Set to true on every API error from the play request; nothing in this class sets it back to
     * false.
     */
    internal val _errorStopState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorStopState: StateFlow<Boolean> = _errorStopState.asStateFlow()

    /**
     * Holds Int.MIN_VALUE until setGameId is called; gameRequest sends whatever value is set.
     */
    private var gameId = Int.MIN_VALUE

    /**
     * False from onPause until onResume; while false, the hint timer, the countdown end and the
     * animation end do not change the state.
     */
    private var activeState = true

    /**
     * Once true it stays true; showGame needs both this and chosenGift, so whichever arrives
     * second, the animation end or the play result, starts the roll.
     */
    private var pregameAnimationFinished = false


    private var timerJob: Job? = null

    private var autoStartTimerJob: Job? = null

    private lateinit var shakePlayer: ShakePlayer

    /**
     * Set together, and only from a result that has both a prize and win text.
     */
    internal var winText: String? = null
    internal var chosenGift: Gift? = null

    fun setShakePlayer(shakePlayer: ShakePlayer) {
        this.shakePlayer = shakePlayer
    }

    fun setGameId(gameId: Int) {
        this.gameId = gameId
    }

    /**
     * Cancels the pending timers so the hint timer cannot replace PreGameRequest while the request
     * is running.
     */
    private fun gameRequest() {
        setGameState(GameState.PreGameRequest)
        timerJob?.cancel()
        autoStartTimerJob?.cancel()
        analytics.action(Action.A_DRPAD_GAME_REQUEST)
        interactor.playGame(gameId, object : SingleObserver<GameResultModel>(this) {

            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_GAME_WIN_FAIL)
                // The error flag is raised at once, even when the default error handling is
                // delayed.
                _errorStopState.value = true
                if (exception?.code == GameApiErrorCode.FISHKAPLAY_DUPLICATE_GAME()) {
                    // A duplicate game is reported only after a delay
                    viewModelScope.launch {
                        delay(4000)
                        super.onApiError(exception)
                    }
                } else {
                    super.onApiError(exception)
                }
            }

            override fun onSuccess(gameResult: GameResultModel) {
                analytics.success(Success.A_DRPAD_GAME_WIN_SUCCESS)
                val prize = gameResult.prize
                val gameWonText = gameResult.gameWonText

                // If either value is missing, the state stays at PreGameRequest, but the game is
                // still recorded as played.
                if (prize != null && gameWonText != null){
                    winText = gameWonText
                    // The prize string must match the name of a Gift constant exactly.
                    chosenGift = Gift.valueOf(prize)
                    showGame()
                }
                MainEyeForAnEyeViewModel.setGamePlayedOnce(true)
            }
        })
    }

    private fun setGameState(state: GameState) {
        _gameState.value = state
    }

    /**
     * Written by onPause and read by onResume; while it is null, onResume only sets activeState.
     */
    private var latestGameStateBeforePause: GameState? = null

    /**
     * Ignored unless the hint is still showing.
     */
    fun onHintSpeechFinished() {
        if (_gameState.value is GameState.ReadyToShakeHint)
            setGameState(GameState.ReadyToShakeHintCountDown)
    }

    /**
     * Also counts as the end of the pre-game animation, so the roll can start as soon as the
     * result arrives.
     */
    fun onHintTextCountDownFinished() {
        if (activeState) {
            setGameState(GameState.PreGame)
            onPreGameAnimationFinished()
            gameRequest()
        }
    }

    /**
     * Shows Progress for 500 ms, then restores the state saved in onPause, or the roll reached
     * while paused, and reruns its follow-up step; a roll that was paused resumes straight at Win.
     */
    fun onResume() {
        (if (latestGameStateBeforePause is GameState.PreGameRequest && _gameState.value is GameState.RollOfTheDice) _gameState.value else latestGameStateBeforePause)?.let {
            _gameState.value = GameState.Progress
            viewModelScope.launch {
                delay(500)
                _gameState.value = it
                // The hint timer was cancelled in onPause, so ReadyToShake starts it again; a roll
                // skips straight to Win, and Win goes on to WinSpeechFinished.
                if (it is GameState.ReadyToShake) {
                    startTimer()
                } else if (it is GameState.RollOfTheDice) {
                    onRollOfTheDiceComplete()
                } else if (it is GameState.Win) {
                    onWinTextSpeechFinished()
                }
            }
        }
        // Set at once, before the 500 ms delayed restore runs.
        activeState = true
    }

    /**
     * Called both from onSuccess and from onPreGameAnimationFinished, and has no effect until both
     * conditions hold.
     */
    internal fun showGame() {
        if (pregameAnimationFinished && chosenGift != null) {
            analytics.action(Action.A_DRPAD_GAME_START)
            setGameState(GameState.RollOfTheDice(chosenGift!!))
        }
    }

    fun onPause() {
        activeState = false
        // The state is saved before RollOfTheDice is replaced by Progress, so onResume can bring
        // the roll back.
        latestGameStateBeforePause = _gameState.value
        if (_gameState.value is GameState.RollOfTheDice)
            _gameState.value = GameState.Progress
        timerJob?.cancel()
        autoStartTimerJob?.cancel()
        shakePlayer.stopWithPause()
    }

    fun onPreGameAnimationFinished() {
        pregameAnimationFinished = true
        if (activeState) showGame()
    }

    /**
     * After 3000 ms, moves to the hint only if the screen is still ReadyToShake and active.
     */
    fun startTimer() {
        timerJob = viewModelScope.launch {
            delay(3000)
            if (_gameState.value is GameState.ReadyToShake && activeState)
                setGameState(GameState.ReadyToShakeHint)
        }
    }

    fun onRollOfTheDiceComplete() {
        setGameState(GameState.Win(chosenGift, winText))
        shakePlayer.stopWithPause()
    }

    /**
     * A shake both marks the animation as finished and sends the play request.
     */
    fun onUserShook() {
        analytics.action(Action.A_DRPAD_GAME_SHAKE_RECEIVED)
        onPreGameAnimationFinished()
        gameRequest()
    }

    fun onWinTextSpeechFinished() {
        setGameState(GameState.WinSpeechFinished(chosenGift, winText))
    }

    fun onShakePlayerError() {
    }

    fun onStartGameAnimation() {
        shakePlayer.playAnimationSound()
    }

}
