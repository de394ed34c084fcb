/*
 * Drives the main screen of the donation game as a state machine over MainPageState, published
 * through gameState. A load always reads the card balance first, then the campaign list, and picks
 * onboarding, a speech state, an error or the finish state from what comes back. Click handlers
 * move between onboarding steps, the donation popup and the donation request, and every close
 * action reloads from the card. Process-wide flags in the companion object record whether speeches
 * were shown, a game was played or a donation was made, and only onDestroy clears them.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main

import androidx.lifecycle.viewModelScope
import com.altevik.android.common.constant.isDronopadEnabled
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.eyeforaneye.observer.CompletableObserver
import com.altevik.android.eyeforaneye.observer.SingleObserver
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MainEyeForAnEyeViewModel(private val interactor: EyeForAnEyeInteractor, val sharedPrefManager: SharedPrefsDataManager) : BaseViewModel() {

    private val _gameState: MutableStateFlow<MainPageState> = MutableStateFlow(MainPageState.Progress)
    val gameState: StateFlow<MainPageState> = _gameState.asStateFlow()

    private val _refreshState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshState: StateFlow<Boolean> = _refreshState.asStateFlow()

    init {
        viewModelScope.launch {
            gameState.collect {
                // The base progress indicator is on exactly while the page state is Progress, and
                // this collector runs for as long as viewModelScope lives.
                _progressState.value = it == MainPageState.Progress
            }
        }
    }

    /**
     * Stays null until a campaign with the expected code is loaded, and while it is null the shake
     * button does nothing.
     */
    private var currentGameId: Int? = null

    private var donateCharityId: String? = null

    /**
     * Attempts left, copied from the campaign's additionalInfo; when that is null the previous
     * value is kept.
     */
    private var tries: Int = 0

    /**
     * Card balance in kop, so a balance of 1.00 is stored as 100.
     */
    private var userBalanceKop: Int = 0

    // TODO: Вынесли переменные для онбординга и не только в комапннион обжект
    companion object {
        /**
         * These flags are shared by every instance of the view model, so they survive when it is
         * recreated.
         */
        private var isGamePlayedOnce = false
        private var isReadyToGameAnimationShowed = false

        private var isDonateDone = false
        private var isDonationAnimationShowed = false

        fun setDonateDone(isDonateDone: Boolean) {
            Companion.isDonateDone = isDonateDone
        }

        fun setGamePlayedOnce(gamePlayedOnce: Boolean) {
            isGamePlayedOnce = gamePlayedOnce
        }
    }

    /**
     * Only read when campaigns load, to resume onboarding at the step that was showing before the
     * pause.
     */
    private var latestGameStateBeforePause: MainPageState = MainPageState.Progress

    fun onRefresh() {
        _refreshState.value = true
        // The refresh flag is passed instead of the page progress flag, so the pull-to-refresh
        // indicator stays on until the campaign request ends.
        getFishkaCard(_refreshState)
    }

    fun onShakeButtonClick() {
        currentGameId?.let {
            setGameState(MainPageState.NewGame.apply {
                gameId = it
            })
        }
    }

    private fun getFishkaGames(progressState: MutableStateFlow<Boolean>) {
        interactor.getFishkaGames(object : SingleObserver<List<CampaignModel>>(this) {
            override fun onApiError(exception: ApiException?) {
                analytics.fail(Fail.A_DRPAD_GET_CAMPAIGNS_FAIL)
                progressState.value = false
                setGameState(MainPageState.Error.apply {
                    message = "Упс!\nЩось пішло не так."
                })
                // The error is shown first, and when no campaign exists the page switches to
                // FinishGame 3000 ms later.
                if (exception?.code == "FISHKAPLAY_CAMPAIGN_NOT_FOUND") {
                    viewModelScope.launch {
                        delay(3000)
                        setGameState(MainPageState.FinishGame)
                    }
                }
            }

            override fun onSuccess(games: List<CampaignModel>) {
                analytics.success(Success.A_DRPAD_GET_CAMPAIGNS_SUCCESS)
                progressState.value = false
                // The first campaign whose code matches is used; if there is none, the finish
                // state is shown.
                val dronopad = games.find { item ->
                    item.code == "dronopad"
                }
                if (dronopad != null) {
                    currentGameId = dronopad.id
                    dronopad.additionalInfo?.let { tries = it.tries }
                    // Writes the shared top-level flag, so other readers see the closed status
                    // from the latest load.
                    isDronopadEnabled = !dronopad.closed

                    donateCharityId = dronopad.dronopadCharityId

                    // A user who has finished onboarding, or a closed game, goes straight to a
                    // speech state.
                    if (sharedPrefManager.isGameOnboardingPassed() || !isDronopadEnabled) {
                        progressState.value = false
                        setGameState(nextState())
                    } else {
                        // Resumes onboarding at step 2 or 3 if onPause saved that step; any other
                        // saved state restarts at step 1.
                        setGameState(
                            when (latestGameStateBeforePause) {
                                is MainPageState.Onboarding2 -> MainPageState.Onboarding2
                                is MainPageState.Onboarding3 -> MainPageState.Onboarding3
                                else -> MainPageState.Onboarding1
                            }.apply {
                                attempts = tries
                            }
                        )
                    }
                } else {
                    setGameState(MainPageState.FinishGame)
                }
                // Any attempt left clears the donation mark, so a later NeedToDonate speech no
                // longer reports a donation.
                if (tries > 0)
                    setDonateDone(false)
            }

        })
    }

    private fun needToDonateState(): MainPageState.SpeechState.NeedToDonate {
        return MainPageState.SpeechState.NeedToDonate().apply {
            balance = userBalanceKop
            isDonateMade = isDonateDone
            isSpeechFinished = isDonationAnimationShowed
            attempts = tries
        }
    }

    private fun nextState(): MainPageState.SpeechState {
        // For example, 0 tries gives NeedToDonate and 3 tries gives ReadyToGame; a negative count
        // would also give ReadyToGame.
        return if (tries == 0) needToDonateState() else readyToGameState()
    }

    private fun readyToGameState(): MainPageState.SpeechState.ReadyToGame {
        return MainPageState.SpeechState.ReadyToGame().apply {
            attempts = tries
            isGamePlayed = isGamePlayedOnce
            isSpeechFinished = isReadyToGameAnimationShowed
        }
    }

    private fun setGameState(gameState: MainPageState) {
        _gameState.value = gameState
        // The flags are flipped after the state is emitted, so the first speech state keeps the
        // isSpeechFinished value it was built with and every speech state built later has it set
        // to true, until onDestroy.
        when (gameState) {
            //после этих мы более не покажем экран приветствия
            is MainPageState.SpeechState -> {
                isReadyToGameAnimationShowed = true
                isDonationAnimationShowed = true
            }
            else -> {}
        }
    }

    fun getFishkaCard(progressState: MutableStateFlow<Boolean>) {
        // Stays true on success because getFishkaGames clears it only when the campaign request
        // ends, which makes the two requests one load.
        progressState.value = true
        interactor.subscribeOnCard(object : SingleObserver<FishkaCardModel>(this) {
            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                progressState.value = false
                setGameState(MainPageState.Error.apply {
                    message = exception?.message ?: "Упс!\nЩось пішло не так."
                })
            }

            override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                super.onSuccess(fishkaCardModel)
                // roundToInt rounds to the nearest kop, so a balance of 12.349 gives 1235 kop.
                userBalanceKop = (fishkaCardModel.balance * 100).roundToInt()
                // Campaigns are requested only after the balance is stored, so every state built
                // from them can read userBalanceKop.
                getFishkaGames(progressState)
            }
        })
    }

    fun loadData() {
        _progressState.value = true
        getFishkaCard(_progressState)
    }

    fun onBoardingClick(state: MainPageState) {
        // Each step copies the attempts count; finishing step 3 persists the onboarding as passed,
        // so later loads skip it, and an unexpected state falls back to Progress.
        val nextState = when (state) {
            is MainPageState.Onboarding1 -> MainPageState.Onboarding2.apply {
                attempts = tries
            }
            is MainPageState.Onboarding2 -> MainPageState.Onboarding3.apply {
                attempts = tries
            }
            is MainPageState.Onboarding3 -> {
                sharedPrefManager.setGameOnboardingPassed()
                analytics.success(Success.A_DRPAD_OBOARDING_PASS_SUCCESS)
                nextState()
            }
            else -> MainPageState.Progress
        }
        setGameState(nextState)
    }

    fun onDestroy() {
        // Clears the shared flags so the next screen instance replays the speeches and forgets the
        // donation.
        isReadyToGameAnimationShowed = false
        isDonationAnimationShowed = false

        isGamePlayedOnce = false

        isDonateDone = false
    }

    fun onDonateButtonClick() {
        // The popup opens only from 100 kop upward; for example, 99 kop shows NotEnoughPoints
        // instead.
        val mainPageState = if (userBalanceKop >= 100) {
            analytics.view(Page.E_DRPAD_DONATEPOPUP_VIEW)
            MainPageState.Donation.apply {
                balance = userBalanceKop
            }
        } else {
            MainPageState.NotEnoughPoints.apply {
                balance = userBalanceKop
            }
        }
        setGameState(mainPageState)
    }

    fun onDonationBtClick(selectedSumValue: Int) {
        // Progress is shown while the request runs, which also turns on the base progress
        // indicator through the collector in init.
        setGameState(MainPageState.Progress)

        interactor.sendPointsForCharity(donateCharityId, selectedSumValue,
            object : CompletableObserver(this@MainEyeForAnEyeViewModel) {
                override fun onApiError(exception: ApiException?) {
                    analytics.fail(Fail.A_DRPAD_DONATE_DONATION_FAIL)
                    setGameState(MainPageState.Error.apply {
                        message = "${exception?.code} ${exception?.message}"
                    })
                }

                override fun onComplete() {
                    analytics.success(Success.A_DRPAD_DONATE_DONATION_SUCCESS)
                    setGameState(MainPageState.DonationDone.apply {
                        // Shows the balance loaded before the donation; a new balance arrives only
                        // when the close action reloads the card.
                        balance = userBalanceKop
                    })
                    // Set after the state is emitted, so it affects only NeedToDonate states built
                    // later.
                    setDonateDone(true)
                }
            })
    }

    fun onDonationCloseBtClick() {
        // Each close action runs the full card-then-campaigns load, so the page returns to
        // whatever state that load selects.
        getFishkaCard(_progressState)
    }

    fun onDonationDoneCloseBtClick() {
        getFishkaCard(_progressState)
    }

    fun onErrorBtCloseClick() {
        getFishkaCard(_progressState)
    }

    fun onTextSpeechFinished(state: MainPageState) {
        // Rebuilds the same kind of speech state; because the flags were flipped when it was first
        // shown, the rebuilt state carries isSpeechFinished true.
        setGameState(
            when (state) {
                is MainPageState.SpeechState.NeedToDonate -> {
                    needToDonateState()
                }

                is MainPageState.SpeechState.ReadyToGame -> {
                    readyToGameState()
                }

                else -> {
                    MainPageState.Progress
                }
            }
        )
    }

    fun onPause() {
        // The current state is saved before Progress overwrites it, so the next campaign load can
        // restore the onboarding step.
        latestGameStateBeforePause = gameState.value

        setGameState(MainPageState.Progress)
    }

    fun setProgressState(){
        viewModelScope.launch {
            // Each call starts its own coroutine, and none of them is cancelled by a later state
            // change, so Progress can replace a newer state 500 ms later.
            delay(500)
            setGameState(MainPageState.Progress)
        }
    }
}
