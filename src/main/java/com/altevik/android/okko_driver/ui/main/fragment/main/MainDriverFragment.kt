/*
 * Hosts the driver's main page: it inflates a binding whose compose view is handed to
 * MainDriverScreen, and it serves as that UI's cards, coupons, account-switch and charging
 * listener. Clicks are logged to analytics where shown and forwarded to activityCallback. onResume
 * asks the view model to refresh, and onPause stops its periodic charging-details requests.
 * subscribe collects the logout, account-change and fiscal flows and turns them into activity
 * callbacks or a snackbar.
 */
package com.altevik.android.okko_driver.ui.main.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentDriverMainBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseNavigationOkkoDriverFragment
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import com.altevik.android.okko_driver.ui.view.compose.OnChangeAccountListener

class MainDriverFragment : BaseNavigationOkkoDriverFragment<FragmentDriverMainBinding>(),
    CardsListener, CouponsListener, OnChangeAccountListener, ChargingListener {

    private val vm: MainDriverViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDriverMainBinding = FragmentDriverMainBinding.inflate(inflater, container, false)

    override fun viewModel(): MainDriverViewModel = vm

    override fun initParams(arguments: Bundle?) {
        // A missing bundle and a missing key both give false, so active charging sessions may load
        // only when openedFromAuth is explicitly true.
        vm.setAllowLoadActiveChargingSessions(arguments?.getBoolean("openedFromAuth", false) ?: false)
        // The flag is read before clearing, so super and any later reader of this same bundle see
        // it empty and get false for openedFromAuth.
        arguments?.clear()
        return super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.MAIN_PAGE_VIEW)
        // The fragment is passed four times because it implements every listener; the last
        // parameter is typed as MainDriverFragment itself.
        MainDriverScreen(binding.composeView, vm, this, this, this, this)
            .draw()
        activityCallback.onDarkStatusBar(false)
    }

    override fun onCardClick(card: CardUiModel) {
        activityCallback.onCardClicked(card)
    }

    override fun onCardScannerClick(card: CardUiModel) {
        analytics.click(
            Click.MAIN_SCAN_FROM_CARD_CLICK,
            hashMapOf("card_alias" to card.cardAlias)
        )
        activityCallback.onCardScanClicked(card)
    }

    override fun onChangeAccountClick() {
        analytics.click(Click.ACCOUNT_SWITCH_CLICK)
        activityCallback.onChoseAccountDialog()
    }

    override fun onCouponClick(coupon: FuelCouponUiModel, onSelected: (Boolean) -> Unit) {
        activityCallback.onCouponClicked(coupon)
    }

    override fun onCouponScannerClick(coupon: FuelCouponUiModel) {
        analytics.click(
            Click.MAIN_SCAN_FROM_COUPON_CLICK,
            hashMapOf("card_alias" to coupon.cardAlias)
        )
        activityCallback.onCouponScanClicked(coupon)
    }

    override fun onPause() {
        // Paired with onResume: charging-detail polling stops while paused, and onRefresh runs on
        // every resume.
        vm.stopPeriodicChargingDetailsRequest()
        super.onPause()
    }

    override fun onResume() {
        vm.onRefresh()
        super.onResume()
    }

    override fun showChargingCheck() {
        // The check screen is not opened directly; fiscal data is requested, and the result comes
        // back through tokaFiscalState to handleTokaFiscalChanged.
        vm.getTokaFiscal()
    }

    override fun showChargingProcess() {
        activityCallback.onShowTokaChargingProcess()
    }

    override fun subscribe() {
        super.subscribe()
        started(vm.logoutState) { handleLogoutStateChanged(it) }
        started(vm.accountChanged) { handleAccountChanged(it) }
        started(vm.tokaFiscalState) { handleTokaFiscalChanged(it) }
    }

    private fun handleTokaFiscalChanged(model: TokaFiscalUiModel?) {
        // Null emissions are ignored, so only a loaded fiscal model opens the success screen.
        model?.let {
            activityCallback.onShowTokaChargingSuccess(it)
        }
    }

    private fun handleLogoutStateChanged(logoutConfirmed: Boolean) {
        // A false emission does nothing; only a confirmed logout logs the event and notifies the
        // activity.
        if (logoutConfirmed) {
            analytics.event(Event.E_B2B_MAIN_LOGOUT)
            activityCallback.onLogoutConfirmed()
        }
    }

    private fun handleAccountChanged(companyName: String) {
        showChangeAccountSnackBar(companyName)
    }

    private fun showChangeAccountSnackBar(companyName: String) {
        activity?.let {
            // The bar is looked up in the host activity; if the fragment is detached or no
            // nav_view exists, no snackbar is shown.
            val bottomView = it.findViewById<BottomNavigationView>(R.id.nav_view)
            bottomView?.let { bn ->
                val snackBar = Snackbar.make(
                    bn,
                    getString(R.string.account_changed_text, companyName),
                    Snackbar.LENGTH_LONG
                )
                // Anchoring to the bottom bar places the snackbar above it rather than over it.
                snackBar.anchorView = bn
                snackBar.setBackgroundTint(
                    ContextCompat.getColor(
                        snackBar.context,
                        R.color.grey_dark
                    )
                )
                snackBar.setTextColor(ContextCompat.getColor(snackBar.context, R.color.white))
                snackBar.show()
            }
        }
    }
}
