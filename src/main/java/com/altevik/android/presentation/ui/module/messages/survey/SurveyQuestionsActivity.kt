/*
 * Hosts a single survey. newIntent puts the survey into the launch intent, and onCreate reads it
 * back and shows QuestionFragment for that survey's id and version. Through ActivityCallback, the
 * fragment reports when the survey ends. The activity then stores the finish descriptions on the
 * survey, opens SurveySuccessActivity with it and closes itself.
 */
package com.altevik.android.presentation.ui.module.messages.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.IntentCompat

import com.altevik.android.R
import com.altevik.android.databinding.ActivitySurveyBinding
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.messages.survey.fragment.ActivityCallback
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionFragment
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessActivity
import com.altevik.android.presentation.view_model.SurveyFinishDescrtiption
import com.altevik.android.presentation.view_model.SurveyViewModel

class SurveyQuestionsActivity :
    BaseActKt<ActivitySurveyBinding, SurveyQuestionsViewModel>(),
    ActivityCallback {

    companion object {

        private const val EXTRA_SURVEY = "extra_survey"

        /**
         * Stores the survey under EXTRA_SURVEY, the same key onCreate reads it back with.
         */
        fun newIntent(context: Context, survey: SurveyViewModel): Intent {
            return Intent(context, SurveyQuestionsActivity::class.java).apply {
                putExtra(EXTRA_SURVEY, survey)
            }
        }
    }

    /**
     * Assigned in onCreate only when the intent carries the survey, and left uninitialised
     * otherwise.
     */
    lateinit var survey: SurveyViewModel

    override val viewModel: SurveyQuestionsViewModel by viewModels { viewModelFactory }

    override fun initBinding() = ActivitySurveyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result means the intent was started without the survey extra.
        val extraSurvey = IntentCompat.getParcelableExtra(intent, EXTRA_SURVEY, SurveyViewModel::class.java)
        extraSurvey.apply {
            // finish() does not stop the rest of onCreate, so the fragment step below also checks
            // for null through extraSurvey?.let.
            if (this == null) {
                finish()
            } else {
                survey = this
            }
        }
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing QuestionFragment, and replacing it would discard that state.
        if (savedInstanceState == null)
            extraSurvey?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        QuestionFragment.newInstance(
                            surveyId = it.id,
                            surveyVersion = it.surveyVersion
                        )
                    )
                    .commitNow()
            }
    }

    /**
     * first says whether the survey was completed and is passed on as completed. second, which may
     * be null, overwrites survey.finishDescription so the success screen receives it inside the
     * survey.
     */
    override fun onSurveyFinished(completed: Pair<Boolean, List<SurveyFinishDescrtiption>?>) {
        survey.finishDescription = completed.second
        val intent = SurveySuccessActivity.newIntent(
            context = this,
            survey = survey,
            completed = completed.first
        )
        startActivity(intent)
        // Removes the questions screen from the back stack, so pressing back on the success screen
        // does not return to it.
        finish()
    }
}
