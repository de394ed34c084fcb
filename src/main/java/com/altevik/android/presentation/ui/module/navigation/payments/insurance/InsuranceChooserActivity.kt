/*
 * Shows three insurance options, fills their descriptions from sections the view model emits, and
 * opens a page for whichever option is tapped. onCreate reads the launch source, logs a view
 * event, sets up the toolbar and click listeners, then subscribes to the view model's section,
 * card number and info message streams; the companion's private helpers do the binding work. The
 * collected card number is kept in a field and handed to the custom-tab path in onClick. Each
 * onResume requests info messages unless an info dialog fragment is already attached, and messages
 * with an id appear as a bottom sheet.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.altevik.android.R
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.data.fenronor.Source
import com.altevik.android.databinding.ActivityInsuranceChooserBinding
import com.altevik.android.domain.model.sections.SectionModel
import com.altevik.android.domain.model.sections.SectionsModel
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity

class InsuranceChooserActivity : BaseActKt<ActivityInsuranceChooserBinding, InsuranceChooserViewModel>(), View.OnClickListener {

    /**
     * Built lazily from the base activity's viewModelFactory, so that factory must be ready when
     * viewModel is first read, which happens in subscribeSection during onCreate.
     */
    override val viewModel: InsuranceChooserViewModel by viewModels { provideViewModelFactory(this) }

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: String
    /**
     * Set only through setFenronorManager; while it is null, onClick skips the page-view call but
     * still opens the page.
     */
    private var fenronorManager: FenronorManager? = null

    /**
     * Stays null until the view model's cardNumber stream emits; onClick passes whatever value is
     * current at the moment of the tap.
     */
    private var cardNumber: String? = null

    fun setFenronorManager(value: FenronorManager?) {
        fenronorManager = value
    }

    companion object {
        /**
         * The "SOURCE" key must match the one onCreate reads, or the screen falls back to "other".
         */
        fun getIntent(context: Context, source: String): Intent {
            return Intent(context, InsuranceChooserActivity::class.java).apply {
                putExtra("SOURCE", source)
            }
        }

        private fun showInfoMessageIfPresent(activity: InsuranceChooserActivity, infoMessage: InfoMessageModel) {
            // Messages without an id are dropped, so no dialog appears for them.
            if (infoMessage.idMessage != null) activity.showInfoMessage(infoMessage)
        }

        private fun onSectionsLoaded(activity: InsuranceChooserActivity, sections: SectionsModel) {
            // Only the three element types matched below update a text view; other types change
            // nothing, and a null elements list skips the loop. The keys match the screen names
            // onClick sends.
            sections.elements?.forEach { section ->
                when (section.elementType) {
                    "PUSH_INSURANCE_TRAVEL" ->
                        activity.binging { bindTravelDescription(activity, section, this) }
                    "PUSH_INSURANCE_CIVIL_LIABILITY" ->
                        activity.binging { bindAutoCivilDescription(activity, section, this) }
                    "PUSH_INSURANCE_GREEN_CARD" ->
                        activity.binging { bindGreenCardDescription(activity, section, this) }
                }
            }

        }

        private fun setupToolbar(activity: InsuranceChooserActivity, binding: ActivityInsuranceChooserBinding) {
            binding.toolbar.setBackButton(activity)
            binding.toolbar.setTitle(R.string.insurance)
        }

        private fun bindAutoCivilDescription(activity: InsuranceChooserActivity, section: SectionModel, binding: ActivityInsuranceChooserBinding) {
            binding.tvAutoCivil.text = activity.html(section.description)
        }

        private fun bindGreenCardDescription(activity: InsuranceChooserActivity, section: SectionModel, binding: ActivityInsuranceChooserBinding) {
            binding.tvGreenCard.text = activity.html(section.description)
        }

        private fun bindTravelDescription(activity: InsuranceChooserActivity, section: SectionModel, binding: ActivityInsuranceChooserBinding) {
            binding.tvTravel.text = activity.html(section.description)
        }

        private fun bindClickListeners(activity: InsuranceChooserActivity, binding: ActivityInsuranceChooserBinding) {
            binding.autoInsurance.setOnClickListener(activity)
            binding.greenCard.setOnClickListener(activity)
            binding.travel.setOnClickListener(activity)
        }

        private fun provideViewModelFactory(activity: InsuranceChooserActivity): ViewModelProvider.Factory = activity.viewModelFactory

        private fun storeCardNumber(activity: InsuranceChooserActivity, cardNumber: String) {
            activity.cardNumber = cardNumber
        }
    }

    override fun initBinding(): ActivityInsuranceChooserBinding =
        ActivityInsuranceChooserBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Covers both a missing extras bundle and a missing key, e.g. a launch without getIntent
        // yields "other".
        source = intent.extras?.getString("SOURCE") ?: "other"
        sendEventView()
        initToolbar()
        initItems()
        // These subscriptions run after initItems, so the click listeners are already in place
        // when the first section data arrives.
        subscribeSection()
        subscribeUserId()
        subscribeInfoMessage()
    }

    private fun sendEventView() {
        val params = hashMapOf<String, Any>().apply {
            put("source", source)
        }
        AnalyticUtilsImpl.getInstance().sendEvent("e_all_insurances_view", params)
    }

    private fun initToolbar() {
        binging { setupToolbar(this@InsuranceChooserActivity, this) }
    }

    private fun initItems() {
        binging { bindClickListeners(this@InsuranceChooserActivity, this) }
    }

    private fun subscribeSection() {
        started(viewModel.section) { onSectionsLoaded(this@InsuranceChooserActivity, it) }
    }

    private fun subscribeUserId() {
        started(viewModel.cardNumber) { storeCardNumber(this@InsuranceChooserActivity, it) }
    }

    private fun subscribeInfoMessage() {
        started(viewModel.infoMessage) { showInfoMessageIfPresent(this@InsuranceChooserActivity, it) }
    }

    /**
     * Maps the tapped view to a section key; taps on any other view return early, before analytics
     * or navigation.
     */
    override fun onClick(v: View?) {
        val screenName = when (v?.id) {
            R.id.auto_insurance -> {
                fenronorManager?.viewPage(Source.INSURANCE_AUTOCIVILKA.eventName)
                "PUSH_INSURANCE_CIVIL_LIABILITY"
            }

            R.id.green_card -> {
                fenronorManager?.viewPage(Source.INSURANCE_GREEN_CARD.eventName)
                "PUSH_INSURANCE_GREEN_CARD"
            }

            R.id.travel -> {
                fenronorManager?.viewPage(Source.INSURANCE_TRAVEL.eventName)
                "PUSH_INSURANCE_TRAVEL"
            }

            else -> return
        }

        // Because isChromeAvailable returns false, every handled tap takes the WebViewActivity
        // branch.
        if (CustomTab.isChromeAvailable(this)) {
            CustomTab.showGoogleChromeCustomTab(this, cardNumber, screenName, source)
        } else {
            // The third argument is null here, whereas the custom-tab call passes cardNumber in
            // its place.
            startActivity(
                WebViewActivity.getIntent(
                    this,
                    screenName,
                    null,
                    source
                )
            )
        }
    }

    private fun showInfoMessage(infoMessage: InfoMessageModel) {
        val bottom = InfoMessageDialog.newInstance(infoMessage)
        bottom.showAllowingStateLoss(supportFragmentManager)
    }

    private fun checkAndShowInfoDialog() {
        // The check uses the dialog class's simple name as the tag. It only prevents a repeat
        // request if showAllowingStateLoss registers the dialog under that same tag.
        if (!isDialogPresent(InfoMessageDialog::class.java.simpleName)) {
            viewModel.getInfoMessages()
        }
    }

    private fun isDialogPresent(tag: String): Boolean =
        supportFragmentManager.findFragmentByTag(tag) != null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate. By then the info message
        // subscription exists, so the requested messages can be shown.
        checkAndShowInfoDialog()
    }

    private fun html(description: String): Spanned {
        // Uses compact mode and HtmlTagHandler for tags the framework parser leaves unhandled;
        // with no image getter supplied, img tags load no pictures.
        return HtmlCompat.fromHtml(
            description,
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            HtmlTagHandler()
        )
    }

}
