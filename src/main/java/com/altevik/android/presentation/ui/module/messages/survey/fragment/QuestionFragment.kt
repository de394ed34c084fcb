/*
 * Shows one survey's questions in a Compose view and links it to the view model and the host
 * activity. The survey id and version come from the arguments set by newInstance and are copied
 * into QuestionViewModel, and action then asks it to load that survey. subscribe keeps the latest
 * audio and video player objects so the lifecycle callbacks can pause and release them, and it
 * routes the finished flag to the activity. Back presses and the interrupt sheet's choices go
 * through the view model, except proceeding next time, which closes the activity directly.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.altevik.android.databinding.FragmentQuestionBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragmentKt
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController

class QuestionFragment : BaseFragmentKt<FragmentQuestionBinding>(), InterruptDialogListener {

    private lateinit var surveyId: String

    private lateinit var surveyVersion: String

    private lateinit var activityCallback: ActivityCallback

    private var audioPlayerManager: AudioPlayerManager? = null

    private var videoPlayerController: VideoPlayerController? = null

    override fun initParams(arguments: Bundle?) {
        initSurveyParams(arguments)
    }

    companion object {
        /**
         * Both values may be null, and initSurveyParams reads them back under the same key
         * strings, so the keys must stay identical in both places.
         */
        fun newInstance(surveyId: String?, surveyVersion: String?): QuestionFragment {
            val questionFragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putString("surveyId", surveyId)
            bundle.putString("surveyVersion", surveyVersion)
            questionFragment.arguments = bundle
            return questionFragment
        }
    }

    private fun initSurveyParams(arguments: Bundle?) {
        super.initParams(arguments)
        // A missing id asks the activity to finish but still assigns an empty string, so the
        // lateinit field is initialized and the later steps run with an empty id.
        surveyId = arguments?.getString("surveyId") ?: run {
            activity?.finish()
            ""
        }
        // A missing version silently becomes an empty string, without closing anything.
        surveyVersion = arguments?.getString("surveyVersion") ?: ""

        viewModel.surveyId = surveyId
        viewModel.surveyVersion = surveyVersion
    }

    /**
     * The view model is created lazily on first access, using the factory supplied by the base
     * class.
     */
    private val viewModel: QuestionViewModel by viewModels {
        viewModelFactory
    }

    override fun viewModel() = viewModel

    /**
     * initParams must have run before this, or reading the lateinit fields throws.
     */
    override fun action() {
        viewModel.loadCurrentSurvey(surveyId, surveyVersion)
    }

    override fun subscribe() {
        started(viewModel.audioPlayerState) {
            audioPlayerManager = it
        }
        started(viewModel.videoPlayerState) {
            videoPlayerController = it
        }
        // Null means there is no result yet. A true first value passes the whole pair to the
        // activity, while a false one just closes it.
        started(viewModel.surveyFinished) { isFinish ->
            if (isFinish != null) {
                if (isFinish.first) {
                    activityCallback.onSurveyFinished(isFinish)
                } else {
                    activityCallback.finish()
                }
            }
        }
    }

    override fun initUi() {
        val progressInfo = binding.composeView
        val questionScreen = QuestionScreen(viewModel, progressInfo, this)
        questionScreen.update()
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQuestionBinding.inflate(inflater, container, false)

    override fun analyticsViewPage() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? ActivityCallback)?.let {
            activityCallback = it
        }

        // The callback is tied to this fragment's lifecycle, so back opens the interrupt sheet
        // instead of leaving while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this
        ) {
            viewModel.showInterruptDialog()
        }
    }

    /**
     * The players are released only here, because onStop just pauses them so they can continue
     * after the app returns.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayerManager?.release()
        videoPlayerController?.release()
    }

    override fun onStop() {
        super.onStop()
        // Останавливаем при сворачивании приложения
        audioPlayerManager?.pause()
        videoPlayerController?.pause()
    }

    override fun onDialogClose() {
        viewModel.onDialogClose()
    }

    override fun onInterruptSurvey() {
        viewModel.skipSurvey()
    }

    override fun onProceedNextTime() {
        // Closes without telling the view model, so the survey is left as it is.
        activityCallback.finish()
    }

}
