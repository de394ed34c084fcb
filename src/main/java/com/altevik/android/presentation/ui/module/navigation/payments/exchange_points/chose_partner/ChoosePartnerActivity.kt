/*
 * Hosts the exchange-partner chooser: it sets up the toolbar and mounts the Compose screen, then
 * either preselects a partner passed in the intent or loads the full list. Picks reach
 * onPartnerChose from the screen through the listener or from the view model's partner flow. Each
 * pick logs an analytics click and opens ChangePointsProcessActivity.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.altevik.android.R
import com.altevik.android.databinding.ActivityChoosePartnerBinding
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics

class ChoosePartnerActivity : BaseActKt<ActivityChoosePartnerBinding, ChoosePartnerViewModel>(),
    OnPartnerChose {

    /**
     * Set from the intent extra in onExtras. It stays null when the extra is absent or fromString
     * gives null, and then initUI loads the plain list.
     */
    private var partner: PointsPartner? = null

    /**
     * Must be assigned before initUI or onBackPressed run, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var exchangeAnalytics: ExchangePointsAnalytics

    override val viewModel: ChoosePartnerViewModel by viewModels {
        viewModelFactory
    }


    override fun initBinding(): ActivityChoosePartnerBinding {
        return ActivityChoosePartnerBinding.inflate(layoutInflater)
    }

    private fun initScreen() {
        ChooseChangePointsScreen(binding.composeView, this, viewModel).draw()
    }


    private fun initToolbar() {
        binging {
            toolbar.setBackButton(this@ChoosePartnerActivity)
            toolbar.setTitle(R.string.get_partners_points_title)
        }
    }

    private fun subscribe() {
        // A non-null partner emitted by the view model is handled like a user tap, which forwards
        // a preselected partner straight to the process screen.
        started(viewModel.getPartnerStateFlow()){
            it?.let { it1 -> onPartnerChose(it1) }
        }
    }

    override fun initUI() {
        exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.E_EXCHANGE_PARTNERS_VIEW)
        super.initUI()
        initToolbar()
        initScreen()
        // With a partner, setPartner loads the list and also selects it. subscribe comes after,
        // but a StateFlow hands its current value to new collectors, so the selection is not
        // missed.
        partner?.let {
            viewModel.setPartner(it)
        } ?: kotlin.run {
            viewModel.loadPartners()
        }
        subscribe()
    }

    override fun onBackPressed() {
        exchangeAnalytics.send(ExchangePointsAnalytics.PartnerEvent.A_EXCHANGE_PARTNERS_ARROW_BACK)
        super.onBackPressed()
    }

    override fun onExtras(bundle: Bundle) {
        super.onExtras(bundle)
        partner = PointsPartner.fromString(bundle.getString(EXTRA_PARTNER))
    }

    companion object {
        private const val EXTRA_PARTNER = "extra_partner"

        fun getIntent(context: Context, partner: String?) =
            Intent(context, ChoosePartnerActivity::class.java).apply {
                // A null partner is left out, so onExtras reads null for this key.
                partner?.let { putExtra(EXTRA_PARTNER, it) }
            }
    }

    override fun onPartnerChose(partner: PointsPartnerListModel) {
        exchangeAnalytics.send(
            ExchangePointsAnalytics.PartnerEvent.A_EXCHANGE_PARTNER_CLICK,
            partner.pointsPartner,
            hashMapOf("partner" to partner.pointsPartner.partner.uppercase())
        )
        startActivity(
            ChangePointsProcessActivity.newIntent(this, partner.pointsPartner)
        )
    }
}
