/*
 * Hosts the polls list screen and turns survey taps, deletions and requests to open a given survey
 * into view-model calls and launches of the survey questions activity. A pending survey id is set
 * from the arguments in initParams or by showSurvey. Both action and the activity-result callback
 * pass it to loadSurveys and then clear it. The view model answers through surveysToShowState, and
 * the subscription opens each non-null survey as if it had been tapped. When the survey activity
 * returns, with any result, the list is reloaded.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.altevik.android.databinding.FragmentPollsListBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragmentKt
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsActivity
import com.altevik.android.presentation.view_model.SurveyViewModel

class PollsListFragment : BaseFragmentKt<FragmentPollsListBinding>(), SurveyListener {

    private val viewModel: PollsListViewModel by viewModels { viewModelFactory }
    /**
     * Pending survey id for the next loadSurveys call. It is cleared right after that call, so it
     * applies only once.
     */
    private var surveyIdToShow: String? = null
    private var surveyVersionToShow: String? = null

    /**
     * Runs whenever the survey activity finishes, whatever its result code, reloading the list and
     * consuming any pending id.
     */
    private val surveyActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadSurveys(surveyIdToShow)
            surveyIdToShow = null
        }

    override fun viewModel() = viewModel

    override fun initUi() {
        // The fragment is passed as SurveyListener, so taps and deletions in the list come back to
        // onSurveyClick and onSurveyDelete.
        PollsList(binding.composeView, viewModel, this).draw()
    }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPollsListBinding.inflate(inflater, container, false)

    // region navigation

    override fun onSurveyClick(surveyViewModel: SurveyViewModel) {
        surveyActivityResultLauncher.launch(SurveyQuestionsActivity.newIntent(requireContext(), surveyViewModel))
    }

    override fun onSurveyDelete(surveyViewModel: SurveyViewModel) {
        viewModel.deleteSurvey(surveyViewModel)
    }
    // endregion

    private fun readParams(arguments: Bundle?) {
        // A null bundle leaves both fields unchanged. A missing key sets its field to null.
        arguments?.apply {
            surveyIdToShow = getString(SURVEY_EXTRA, null)
            surveyVersionToShow = getString(SURVEY_VERSION_EXTRA, null)
        }
    }

    /**
     * Открытие опроса
     */
    fun showSurvey(surveyId: String?, surveyVersion: String?) {
        surveyIdToShow = surveyId
        surveyVersionToShow = surveyVersion
        // Unlike action, this keeps surveyIdToShow set until the next loadSurveys call.
        viewModel.showSurvey(surveyId)
    }

    override fun action() {
        viewModel.loadSurveys(surveyIdToShow)
        surveyIdToShow = null
    }

    override fun subscribe() {
        // A non-null survey from the view model is opened the same way as a user tap; null values
        // are ignored.
        started(viewModel.surveysToShowState) {
            if (it != null) {
                onSurveyClick(it)
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        // The arguments are read before the base class handles the bundle.
        readParams(bundle)
        super.initParams(bundle)
    }

    override fun analyticsViewPage() {

    }

    companion object {

        const val SURVEY_EXTRA = "survey"

        const val SURVEY_VERSION_EXTRA = "survey_version"

        /**
         * Only non-null values are written, so readParams reads null for any that were omitted.
         * For example, newInstance("42", null) gives surveyIdToShow "42" and surveyVersionToShow
         * null.
         */
        fun newInstance(surveyId: String?, surveyVersion: String?): PollsListFragment {

            return PollsListFragment().apply {
                arguments = Bundle().apply {
                    surveyId?.let {
                        putString(SURVEY_EXTRA, it)
                    }
                    surveyVersion?.let {
                        putString(SURVEY_VERSION_EXTRA, it)
                    }
                }
            }
        }
    }
}
