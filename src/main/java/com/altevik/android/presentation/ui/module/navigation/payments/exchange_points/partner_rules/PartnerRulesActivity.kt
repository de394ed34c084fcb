/*
 * Shows a points partner's rules as HTML with tappable links and sends analytics events when the
 * screen is viewed and when back is pressed. The partner arrives as a Serializable extra set by
 * newIntent. onExtras reads it, and initUI relies on it already being set when it sends the view
 * event, sets up the toolbar and renders the rules. A null partner, a missing pointsPartner or
 * missing rulesHtml skips the matching event or leaves the rules text unset.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.altevik.android.R
import com.altevik.android.databinding.ActivityPartnerRulesBinding
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.presentation.extentions.openAppOrPlayStore
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod

class PartnerRulesActivity : BaseActKt<ActivityPartnerRulesBinding, PartnerRulesViewModel>() {

    companion object {
        private const val EXTRA_PARTNER = "extra_partner"

        fun newIntent(context: Context, partner: PointsPartnerDetailsModel?) =
            Intent(context, PartnerRulesActivity::class.java).apply {
                // A null partner is still stored under the key, so reading it back yields null.
                this.putExtras(bundleOf(EXTRA_PARTNER to partner))
            }
    }

    lateinit var exchangeAnalytics: ExchangePointsAnalytics

    override fun initBinding() = ActivityPartnerRulesBinding.inflate(layoutInflater)
    override val viewModel: PartnerRulesViewModel by viewModels { viewModelFactory }

    private var partner: PointsPartnerDetailsModel? = null

    override fun onExtras(bundle: Bundle) {
        super.onExtras(bundle)
        // The safe cast leaves partner null instead of throwing when the extra is absent or has
        // another type.
        partner = bundle.getSerializable(EXTRA_PARTNER) as? PointsPartnerDetailsModel
    }

    override fun initUI() {
        super.initUI()
        partner?.pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_RULES_VIEW, it)
        }

        initToolbar()
        setInfo()
    }

    override fun onBackPressed() {
        partner?.pointsPartner?.let {
            exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_RULES_BACK, it)
        }
        // The back event is sent before the default back handling runs.
        super.onBackPressed()
    }

    private fun initToolbar() {
        binging {
            with(toolbar) {
                setBackButton(this@PartnerRulesActivity)
                setTitle(R.string.silpo_rules_title)
            }
        }
    }

    private fun setInfo() {
        partner?.rulesHtml?.let {
            binding.txtSilpoRules.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler())
            // Without a movement method the links in the rendered spans would not respond to taps;
            // this one routes each tap through linkClickListener.
            binding.txtSilpoRules.movementMethod = BetterLinkMovementMethod.getInstance()
                .setOnLinkClickListener { textView, str -> linkClickListener(this, textView, str) }
        }
    }

    // Play Store links are opened in the store app; other links keep the default handling
    private fun linkClickListener(activity: PartnerRulesActivity, textView: TextView, uri: String?): Boolean {
        return when {
            // Comparing with true treats a null uri as a non-market link.
            uri?.startsWith("market://") == true -> {
                activity.openAppOrPlayStore(uri)
                true
            }
            else -> false
        }
    }
}
