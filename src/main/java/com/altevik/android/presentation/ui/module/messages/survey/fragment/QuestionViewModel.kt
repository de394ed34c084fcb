/*
 * Runs a survey one question at a time: it loads the current question, turns each user answer into
 * an AnswerModel, sends it, and then shows whatever the server returns, either the next question
 * or a finish screen. The question, the audio player, the video player and the end result are each
 * exposed as a StateFlow, while the loading flag goes through _progressState from BaseViewModel.
 * surveyId and surveyVersion must be assigned before any answer callback or skipSurvey runs,
 * because getAnswer and skipSurvey read them. Each saveAnswer releases the current players, and
 * initMultimedia builds fresh ones for the question that comes back.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

import android.app.Application
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.QuestionsInteractor
import com.altevik.android.domain.interactor.UserAnalyticsInteractor
import com.altevik.android.domain.model.AnswerModel
import com.altevik.android.domain.model.QuestionModel
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.MaybeObserver
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.toolbox.util.CollectionUtils
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.messages.survey.fragment.mapper.QuestionAnswerMapper
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Question
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.QuestionState
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.TextOption
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController
import com.altevik.android.presentation.view_model.SurveyFinishDescrtiption
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Receives OnAnswer callbacks from the answer widgets, and every callback ends in saveAnswer.
 */
class QuestionViewModel(
    application: Application,
    private val questionsInteractor: QuestionsInteractor,
    private val surveyViewModelMapper: SurveyViewModelMapper,
) : BaseViewModel(application), OnAnswer  {
    /**
     * Holds progress 0 and no question until a load or an answer request succeeds.
     */
    private val _questionState = MutableStateFlow(QuestionState(progress = 0))
    val questionState: StateFlow<QuestionState> = _questionState.asStateFlow()

    /**
     * Players are replaced with new instances rather than reset, so collectors receive a new
     * object when a question with media arrives.
     */
    private val _audioPlayerState = MutableStateFlow(AudioPlayerManager(application))
    val audioPlayerState: StateFlow<AudioPlayerManager> = _audioPlayerState.asStateFlow()

    private val _videoPlayerState = MutableStateFlow(VideoPlayerController(application))
    val videoPlayerState: StateFlow<VideoPlayerController> = _videoPlayerState.asStateFlow()

    /**
     * Stays null while the survey runs. It becomes (true, descriptions) when a finish screen
     * arrives, or (false, null) after skipSurvey.
     */
    private val _surveyCompleted = MutableStateFlow<Pair<Boolean, List<SurveyFinishDescrtiption>?>?>(null)
    val surveyFinished = _surveyCompleted.asStateFlow()

    /**
     * Reading either field before it is assigned throws, and loadCurrentSurvey does not assign
     * them.
     */
    lateinit var surveyId: String
    lateinit var surveyVersion: String

    var questionAnswerMapper = QuestionAnswerMapper()
        private set

    /**
     * Inside the observer, surveyId refers to this method's parameter, which shadows the property.
     */
    fun loadCurrentSurvey(surveyId: String, surveyVersion: String) {
        _progressState.value = true
        questionsInteractor.loadCurrentQuestion(surveyId, surveyVersion, object : SingleObserver<QuestionModel>(this) {
            override fun onSuccess(t: QuestionModel) {
                super.onSuccess(t)
                sendAnalytics("success")
                _progressState.value = false
                // finishScreen is nullable, and only an explicit true ends the survey. Null or
                // false maps and shows the question.
                if (t.finishScreen == true) {
                    // The empty action means only the read mark and progress reset happen here.
                    decreaseSurveysCount(surveyId) {}
                    val descriptions = t.finishDescription?.map {
                        surveyViewModelMapper.transformFinishDescription(it)
                    }
                    _surveyCompleted.value = Pair(true, descriptions)
                } else {
                    val newState = questionAnswerMapper.mapToView(t)
                    // The players are prepared before the new state is published, so the screen
                    // never sees the new question paired with the old players.
                    initMultimedia(newState)
                    _questionState.value = newState
                }
            }

            // Only API errors are handled here. Progress is cleared, and the question state is
            // left as it was.
            override fun onApiError(e: ApiException?) {
                super.onApiError(e)
                _progressState.value = false
                sendAnalytics("SWW")
            }
        })
    }

    /**
     * A player is swapped only when the question has that medium with a non-null url. Otherwise
     * the previous instance stays in its StateFlow, even if saveAnswer already released it.
     */
    private fun initMultimedia(questionState: QuestionState) {
        if (questionState.question?.multimedia != null) {
            val multimedia = questionState.question.multimedia

            if (multimedia!!.audio != null && multimedia.audio.url != null) {
                val newAudioState = AudioPlayerManager(getApplication<Application>())
                newAudioState.prepare(multimedia.audio.url)
                _audioPlayerState.value = newAudioState
            }

            if (multimedia.video != null && multimedia.video.url != null) {
                val newVideoState = VideoPlayerController(getApplication<Application>())
                newVideoState.setSource(multimedia.video.url)
                _videoPlayerState.value = newVideoState
            }
        }
    }

    /**
     * Every outcome is sent under the same event name and source, and only status varies.
     */
    private fun sendAnalytics(status: String) {
        val parameters = hashMapOf<String, Any>("source" to "surways", "status" to status)
        AnalyticUtilsImpl.getInstance().sendEvent("a_notif_answer_to_question", parameters)
    }

    /**
     * onCompleteAction runs only on success. On error, progress is cleared and the action is
     * dropped, so a caller waiting on it gets nothing.
     */
    fun decreaseSurveysCount(surveyId: String, onCompleteAction: () -> Unit) {
        questionsInteractor.markSurveyAsRead(surveyId, object : CompletableObserver(this) {
            override fun onComplete() {
                super.onComplete()
                _progressState.value = false
                onCompleteAction()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                _progressState.value = false
            }
        })
    }

    /**
     * Runs in three steps: skip on the server, mark the survey read, then publish (false, null).
     * If marking fails, surveyFinished is never updated.
     */
    fun skipSurvey() {
        _progressState.value = true
        questionsInteractor.skipSurvey(surveyId, surveyVersion, object : CompletableObserver(this) {
            // Progress stays true here until markSurveyAsRead completes or fails.
            override fun onComplete() {
                super.onComplete()
                decreaseSurveysCount(surveyId) {
                    _surveyCompleted.value = Pair(false, null)
                }
            }

            override fun onApiError(e: ApiException?) {
                super.onApiError(e)
                _progressState.value = false
            }
        })
    }

    fun onDialogClose() {
        // copy keeps the current question and progress and changes only the dialog flag.
        _questionState.value = _questionState.value.copy(showInterruptDialog = false)
    }

    // --- OnAnswer Interface Implementation ---
    override fun onTextAnswer(question: Question?, comment: String) {
        question?.let {
            val answer = getAnswer(it)
            answer.answer = comment
            saveAnswer(answer)
        }
    }

    override fun onSingleTextAnswer(question: Question?, answerVariant: TextOption, comment: String?) {
        question?.let {
            val answer = getAnswer(it)
            if (answerVariant.isYesNoQuestion == true) {
                // For yes/no options, isAgreed is true only when the text equals "Tak" exactly,
                // and choices stays unset.
                answer.isAgreed = answerVariant.text == "Tak"
            } else {
                answer.choices = listOf(answerVariant.id)
            }
            answer.answer = comment
            saveAnswer(answer)
        }
    }

    override fun onMultipleTextAnswer(question: Question?, answerVariants: Set<TextOption>, comment: String?) {
        question?.let {
            val answer = getAnswer(it)
            // The ids come from a Set, so no option is sent twice. Their order follows the set's
            // iteration order.
            answer.choices = answerVariants.map { variant -> variant.id }
            answer.answer = comment
            saveAnswer(answer)
        }
    }

    override fun onSingleImageAnswer(question: Question?, answerVariant: ImageOption) {
        question?.let {
            val answer = getAnswer(it)
            answer.choices = listOf(answerVariant.id)
            saveAnswer(answer)
        }
    }

    override fun onMultipleImagesAnswer(question: Question?, answerVariants: Set<ImageOption>) {
        question?.let {
            val answer = getAnswer(it)
            answer.choices = answerVariants.map { variant -> variant.id }
            saveAnswer(answer)
        }
    }

    /**
     * Unlike the other callbacks, this one takes a non-null question, so there is no null guard.
     */
    override fun onRatingAnswer(question: Question, rating: Int) {
        val answer = getAnswer(question)
        answer.rating = rating
        saveAnswer(answer)
    }

    override fun onSkipQuestion(question: Question?) {
        question?.let {
            val answer = getAnswer(it)
            // An empty choices list marks the question as unanswered, and saveAnswer counts it.
            answer.choices = emptyList()
            saveAnswer(answer)
        }
    }

    /**
     * Builds a fresh model for each answer, carrying only the survey and question identity.
     * Callers fill in the answer fields.
     */
    private fun getAnswer(ques: Question): AnswerModel {
        val answerModel = AnswerModel()
        answerModel.setSurveyId(surveyId)
        answerModel.surveyVersion = surveyVersion
        answerModel.questionId = ques.id
        answerModel.questionType = ques.type
        return answerModel
    }

    fun showInterruptDialog() {
        _questionState.value = _questionState.value.copy(showInterruptDialog = true)
    }

    /**
     * Public, so it can also be called directly with a prepared AnswerModel.
     */
    fun saveAnswer(answer: AnswerModel) {
        // Release current media players
        _audioPlayerState.value.release()
        // Both players are released before the request, so media stops while the next question
        // loads.
        _videoPlayerState.value.release()

        _progressState.value = true

        // Counts only when choices is non-null and empty. For example, onSkipQuestion sets
        // emptyList(), which adds one to noAnswerQuestionCount.
        if (answer.choices != null && CollectionUtils.isEmpty(answer.choices)) {
            val userAnalytics = UserAnalyticsInteractor.getUserAnalyticsModel()
            // Increments the counter on the model returned by the interactor, with no save step
            // here.
            userAnalytics.noAnswerQuestionCount++
        }

        questionsInteractor.sendAnswerAndGetNextQuestion(answer, object : MaybeObserver<QuestionModel>(this) {
            // The finish and next-question handling repeats the onSuccess branch in
            // loadCurrentSurvey, so both must be changed together.
            override fun onSuccess(t: QuestionModel) {
                super.onSuccess(t)
                _progressState.value = false
                sendAnalytics("success")
                if (t.finishScreen == true) {
                    decreaseSurveysCount(surveyId) {}
                    val descriptions = t.finishDescription?.map {
                        surveyViewModelMapper.transformFinishDescription(it)
                    }
                    _surveyCompleted.value = Pair(true, descriptions)
                } else {
                    val newState = questionAnswerMapper.mapToView(t)
                    initMultimedia(newState)
                    _questionState.value = newState
                }
            }

            override fun onApiError(e: ApiException?) {
                super.onApiError(e)
                sendAnalytics("SWW")
                // The players were released at the start of this method, so new ones are prepared
                // from the question still on screen. This lets its media play again when the user
                // retries.
                initMultimedia(_questionState.value)
                _progressState.value = false
            }
        })
    }
}
