/*
 * Shows a result screen for the SurveyViewModel passed in through the extras built by newIntent,
 * and routes its button clicks to other screens. onExtras reads the survey and the completed flag,
 * picks a UIVariant and hands it with the survey's finish description to the view model. initUI
 * then draws the Compose screen, which calls back into onButtonClick or onClose. Each route starts
 * another activity or opens a link, and this activity then finishes.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.IntentCompat

import com.altevik.android.common.util.AppUtil
import com.altevik.android.databinding.ActivitySurveySucessBinding
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import com.altevik.android.presentation.ui.module.messages.MessagesActivity
import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback
import com.altevik.android.presentation.ui.module.messages.survey_success.models.enums.UIVariant
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.util.navigateInternal
import com.altevik.android.presentation.view_model.DialogCallback
import com.altevik.android.presentation.view_model.SurveyViewModel

class SurveySuccessActivity : BaseActKt<ActivitySurveySucessBinding, SurveySuccessViewModel>(),
    SurveySuccessCallback {
    /**
     * Created lazily on first access, using the factory supplied by the base activity.
     */
    override val viewModel: SurveySuccessViewModel by viewModels { viewModelFactory }
    lateinit var survey: SurveyViewModel
    private var completed: Boolean = false

    override fun initBinding() = ActivitySurveySucessBinding.inflate(layoutInflater)

    /**
     * The three fixed tokens map to named destinations. Any other string is treated as a link or
     * an internal route. The closing finish() matters for the internal-route branch, because
     * goByUrl does not finish there itself.
     */
    override fun onButtonClick(buttonUrl: String) {
        when (buttonUrl) {
            "PUSH_SURVEYS" -> {
                goToPolls()
            }

            "PUSH_GOODS_COUPONS" -> {
                goToWallet()
            }

            "PUSH_MAIN" -> {
                goToMain()
            }

            else -> {
                goByUrl(buttonUrl)
            }
        }
        finish()
    }

    override fun onClose() {
        goToPolls()
    }

    private fun goByUrl(buttonUrl: String) {
        // The "http" prefix also matches "https" links. If openLink reports failure, the user is
        // sent to the messages list instead.
        if (buttonUrl.startsWith("http")) {
            if (!AppUtil.openLink(this, buttonUrl)) goToPolls()
        } else {
            // Internal routes are addressed with a leading '#'
            var url = buttonUrl
            // For example, "profile" becomes "#profile", while "#profile" is passed through
            // unchanged.
            if (!buttonUrl.startsWith("#")) {
                url = "#$buttonUrl"
            }
            // Any dialog that the internal navigation raises is shown on this activity. The
            // trailing string identifies the caller.
            navigateInternal(this, url, true, null, object : DialogCallback {
                override fun onDialog(dialog: BaseDialogInterface) {
                    showDialog(dialog)
                }
            }, "SurveySuccessActivity")
        }
    }

    private fun goToWallet() {
        // SINGLE_TOP together with CLEAR_TOP reuses an existing NavigationActivity and drops the
        // activities above it. The boolean extra is left for that activity to read.
        val intent = Intent(this, NavigationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(
                "open_presents_from_main",
                true
            )
        }
        startActivity(intent)
        finish()
    }

    private fun goToPolls() {
        val intent = Intent(this, MessagesActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    private fun goToMain() {
        val intent = Intent(this, NavigationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(
                "open_main",
                true
            )
        }
        startActivity(intent)
        finish()
    }

    override fun initUI() {
        super.initUI()
        // If the binding is null, nothing is drawn.
        binding?.composeView?.let {
            SurveySuccessScreen(
                it,
                viewModel,
                this
            ).draw()
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read back in onExtras.
         */
        fun newIntent(context: Context, survey: SurveyViewModel, completed: Boolean): Intent {
            val intent = Intent(context, SurveySuccessActivity::class.java).apply {
                putExtra(
                    "extra_survey",
                    survey
                )
                putExtra(
                    "extra_completed",
                    completed
                )
            }
            return intent
        }
    }

    override fun onExtras(bundle: Bundle) {
        val survey = IntentCompat.getParcelableExtra(intent, "extra_survey", SurveyViewModel::class.java)
        // finish() does not return early, so the rest of the method still runs with survey null.
        // Only the local nullable value is read below, so the uninitialized lateinit property is
        // never touched here.
        if (survey == null) {
            finish()
        } else {
            this.survey = survey
        }
        completed = (intent.getBooleanExtra("extra_completed", false))

        // Completed with an award available gives hasPrize, and completed without one keeps
        // default. Not completed gives searchNewAuditory, whatever the award flag says.
        var screenType = UIVariant.default
        if (completed) {
            if (survey?.isAwardAvailable == true) {
                screenType = UIVariant.hasPrize
            }
        } else {
            screenType = UIVariant.searchNewAuditory
        }
        viewModel.setScreenType(screenType, survey?.finishDescription)
    }
}
