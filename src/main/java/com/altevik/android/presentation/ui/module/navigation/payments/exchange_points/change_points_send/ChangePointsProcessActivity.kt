/*
 * Runs the screen where the user moves points to a partner. onExtras reads the partner from the
 * launch intent and asks the view model for its details, and subscribe renders each view-model
 * state flow as it emits. The transfer button is enabled only while the points input is valid and
 * the agreement box is checked. A tap asks the view model to prepare the transfer, and a later
 * intent that carries both a partner and an auth code sends it through sendTransferWithAuth. A
 * successful transfer opens the success screen, and keyboard height changes shrink the scroll view
 * so the input stays above the keyboard.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.altevik.android.R
import com.altevik.android.databinding.ActivityChangePointsProcessBinding
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActKt
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics
import com.altevik.android.presentation.ui.widget.input.InputWidget

import javax.inject.Inject

class ChangePointsProcessActivity : BaseInfoPopupActKt<ActivityChangePointsProcessBinding, ChangePointsProcessViewModel>(), InputWidget.OnValidateListener {

    @Inject
    lateinit var exchangeAnalytics: ExchangePointsAnalytics

    /**
     * Loaded partner details, assigned only in setPartner. While this is null, a transfer click
     * sends no request and the agreement and balance texts stay unset.
     */
    private var partner: PointsPartnerDetailsModel? = null
    /**
     * First read from the extras in onExtras, then replaced by the value inside the loaded
     * details. Every analytics event is skipped while it is null.
     */
    private var pointsPartner: PointsPartner? = null
    /**
     * Worked out once, on the first keyboard height change, from a fixed dimension plus the bottom
     * block's height.
     */
    private var scrollViewOffset: Int = 0

    override val viewModel: ChangePointsProcessViewModel by viewModels { viewModelFactory }

    override val screen: InfoMessageScreen = InfoMessageScreen.SILPO_POINTS_EXCHANGE

    companion object {
        private const val EXTRA_PARTNER = "extra_partner"
        private const val EXTRA_SILPO_AUTH_CODE = "extra_silpo_auth_code"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, partner: PointsPartner?, silpoAuthCode: String? = null): Intent {
            val intent = Intent(context, ChangePointsProcessActivity::class.java)
            intent.putExtras(bundleOf(EXTRA_PARTNER to partner))
            intent.putExtra(EXTRA_SILPO_AUTH_CODE, silpoAuthCode)
            return intent
        }
    }

    override fun initBinding(): ActivityChangePointsProcessBinding =
        ActivityChangePointsProcessBinding.inflate(layoutInflater)

    /**
     * Отправляет перевод с кодом авторизации партнёра, полученным в extras
     */
    private fun handlePartnerAuth(bundle: Bundle) {
        // The points value is read from the input at the moment the new intent arrives, not at
        // launch.
        val partnerFromIntent = bundle.getSerializable(EXTRA_PARTNER) as? PointsPartner
        val silpoAuthCode = bundle.getString(EXTRA_SILPO_AUTH_CODE)

        if (partnerFromIntent != null && silpoAuthCode != null) {
            viewModel.sendTransferWithAuth(
                partner = partnerFromIntent,
                authCode = silpoAuthCode,
                pointsValue = binding.siwPointsTransferSendingChangePoints.getPointsValue(),
            )
        }
    }

    /**
     * The click event is logged even before details load, but the transfer request needs the
     * loaded partner.
     */
    private fun handleTransferClick() {
        pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_BUTTON_CLICK, it)
        }
        partner?.let {
            viewModel.preparingSendTransfer(
                partner = it,
                pointsValue = binding.siwPointsTransferSendingChangePoints.getPointsValue(),
            )
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            // Starts with an empty title, which setPartner later replaces with the partner title.
            initDefault(this@ChangePointsProcessActivity, "")
            setFirstRightButton({ startInfoActivity() }, R.drawable.ic_information_red_change_points, true)
        }
    }

    private fun onSuccess(transferPointsModel: TransferPointsModel) {
        // With FLAG_ACTIVITY_NO_HISTORY the success screen leaves the back stack once the user
        // navigates away from it.
        startActivity(
            ChangePointsSuccessActivity.newIntent(this, transferPointsModel)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY) },
        )
    }

    private fun setBalanceSpan() {
        partner?.let {
            binding.txtNewPointsTitle.text = it.partnerBalanceTitle
            binding.txtNewPointsSubtitle.text = it.partnerBalanceSubTitle
        }
    }

    private fun setBtnLoading(isLoading: Boolean) {
        binding.btnChangePointsTransfer.setLoading(isLoading)
        binding.siwPointsTransferSendingChangePoints.isEnabled = !isLoading
    }

    /**
     * Called once from initUI, where partner is usually still null so nothing happens, and again
     * from setPartner after details arrive. LinkMovementMethod makes the links in the agreement
     * HTML respond to taps.
     */
    private fun setCheckBoxSpan() {
        partner?.changePointsAgreementsHtml?.let {
            binding.txtAgreement.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtAgreement.movementMethod = LinkMovementMethod.getInstance()
        }
        setBalanceSpan()
    }

    private fun setCurrentBalance(balance: String?) {
        val first = getString(R.string.fishka_available_point_1)
        val second = getString(R.string.fishka_available_point_2, balance)

        // Only the part after the first string is coloured. For example, if first has 11
        // characters, the span runs from index 11 to the end of the combined text.
        binding.txtFishkaBalance.text = buildSpannedString {
            append(first)
            append(second)

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@ChangePointsProcessActivity, R.color.dark)),
                first.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun setImageUrl(view: ImageView, url: String) {
        Glide.with(view)
            .load(url)
            .apply(RequestOptions().fitCenter())
            .into(view)
    }

    /**
     * A null partner still clears the stored fields and the activity title. Images load only for
     * URLs that are present, so a missing URL leaves that view as it was.
     */
    private fun setPartner(partner: PointsPartnerDetailsModel?) {
        this.partner = partner
        this.pointsPartner = partner?.pointsPartner

        setTitle(partner?.title)
        if (partner != null) {
            binding.toolbar.setTitle(partner.title)
            partner.partnerLogo?.let { setImageUrl(binding.ivMyAccount, it) }
            partner.partnerCurrencyIcon?.let { setImageUrl(binding.ivBrand, it) }
            setCheckBoxSpan()
        }
    }

    private fun showExceeding(isExceeded: Boolean) {
        binding.cslPoints.setShadowColor(
            ContextCompat.getColor(
                this,
                if (isExceeded) R.color.red_pink
                else R.color.black_10,
            ),
        )

        binding.txtExceedingHint.isVisible = isExceeded
    }

    private fun showKeyboard() {
        binding.siwPointsTransferSendingChangePoints.showKeyboardAndFocus()
    }

    private fun startInfoActivity() {
        pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_RULES_CLICK, it)
        }
        startActivity(PartnerRulesActivity.newIntent(this, partner))
    }

    override fun initUI() {
        super.initUI()

        binding.btnChangePointsTransfer.setOnClickListener {
            handleTransferClick()
        }

        // Tapping the whole frame toggles the checkbox, which fires the checked-change listener
        // below.
        binding.flAgreements.setOnClickListener {
            binding.cbAgreements.toggle()
        }

        binding.cslPoints.setOnClickListener {
            showKeyboard()
        }

        binding.cbAgreements.setOnCheckedChangeListener { _, isChecked ->
            pointsPartner?.let {
                exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_CHECK_BOX, it)
            }
            // Same rule as in onValidate, so the button state is recomputed whichever of the input
            // or the checkbox changes last.
            binding.btnChangePointsTransfer.isEnabled = binding.siwPointsTransferSendingChangePoints.isValid() && isChecked
        }

        binding.siwPointsTransferSendingChangePoints.setOnValidateListener(this)

        // Starts in the normal, not-exceeded look until showExceedingStateFlow emits.
        showExceeding(isExceeded = false)

        setCheckBoxSpan()
        binding.vTop.isSelected = true
        binding.vBottom.isSelected = true
    }

    override fun onBackPressed() {
        pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_ARROW_BACK, it)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This view event is sent only if pointsPartner is already set when onCreate runs.
        pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.E_PARTNER_VIEW, it)
        }

        initToolbar()

        viewModel.subscribeOnCard()
    }

    override fun onExtras(bundle: Bundle) {
        pointsPartner = bundle.getSerializable(EXTRA_PARTNER) as? PointsPartner
        pointsPartner?.let {
            viewModel.loadPartnerDetails(it)
        }
    }

    /**
     * Copies the raw text into the balance label and lets the view model judge the parsed points
     * value. The result stays false if the block does not run.
     */
    override fun onHandleValidation(etxtWidget: InputWidget?, text: String?): Boolean {
        var isValid = false
        binging {
            txtChangePointsBalance.text = text
            isValid = viewModel.validatePointsValue(siwPointsTransferSendingChangePoints.getPointsValue())
        }
        return isValid
    }

    override fun onKeyboardHeightChanged(
        height: Int,
        orientation: Int,
    ) {
        super.onKeyboardHeightChanged(height, orientation)

        with(binding) {
            // Запоминаем исходную высоту прокрутки при первом изменении клавиатуры
            if (svScroll.tag == null) {
                svScroll.tag = svScroll.measuredHeight
                val scrollBottomHeight = llBottom.measuredHeight
                scrollViewOffset = resources.getDimensionPixelSize(R.dimen.offset_64dp) + scrollBottomHeight
            }

            // Falls back to the current measured height if the tag does not hold an Int.
            val measuredHeight = svScroll.tag as? Int ?: svScroll.measuredHeight

            val layoutParams = svScroll.layoutParams as? FrameLayout.LayoutParams
            // For example, with an original height of 1200 px, a 700 px keyboard and an offset of
            // 318 px, the new height is 1200 − (700 + 318) = 182 px. A height of 0 means the
            // keyboard is hidden, so the original height is restored.
            layoutParams?.let { params ->
                params.height = if (height != 0) {
                    measuredHeight - (height + scrollViewOffset)
                } else {
                    measuredHeight
                }
            }
            // Assigning the params back makes the view apply the new height.
            svScroll.layoutParams = layoutParams
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Only the auth-code path is handled here. The partner details already loaded stay as they
        // are.
        super.onNewIntent(intent)
        intent.extras?.let { bundle ->
            handlePartnerAuth(bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting with a 100 ms delay runs showKeyboard on the input view's queue after the resume
        // pass has finished, rather than during it.
        binding.siwPointsTransferSendingChangePoints.postDelayed({ showKeyboard() }, 100)
    }

    /**
     * Called by the input widget after validation. Both this and the checkbox listener require
     * valid input and a checked box before the button is enabled.
     */
    override fun onValidate(etxtWidget: InputWidget) {
        binding.btnChangePointsTransfer.isEnabled = etxtWidget.isValid() && binding.cbAgreements.isChecked
    }

    /**
     * Each flow is bound to one renderer. A null transfer result is ignored, while a null partner
     * detail still reaches setPartner.
     */
    override fun subscribe() = super.subscribe().also {
        with(viewModel) {
            started(currentBalanceStateFlow, ::setCurrentBalance)
            started(showExceedingStateFlow, ::showExceeding)
            started(setBtLoadingStateFlow, ::setBtnLoading)
            started(sendTransferStateFlow) { data ->
                data?.let { onSuccess(it) }
            }
            started(partnerDetailsStateFlow, ::setPartner)
        }
    }
}
