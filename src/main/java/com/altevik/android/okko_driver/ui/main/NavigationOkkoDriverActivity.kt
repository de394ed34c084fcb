/*
 * Hosts the driver's main area. A bottom navigation bar drives a NavController through the main,
 * scan and menu destinations, and its Fishka item opens a leave dialog instead. The activity
 * implements MainActivityCallback, so fragments and dialogs call back here to open cards, coupons,
 * transactions, charging, auth flows or dialogs. Card and coupon scan requests store the item in
 * scanCard or scanCoupon and select the scan tab, whose branch passes the item as arguments and
 * clears it. previousScreen and currentScreen record tab changes so that a cancelled Fishka dialog
 * can restore the earlier tab.
 */
package com.altevik.android.okko_driver.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.common.bus.ClickOnMainDriverEvent
import com.altevik.android.common.bus.RxBus
import com.altevik.android.common.navigation.launchPresentationNavigation
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.callback.MainActivityCallback
import com.altevik.android.okko_driver.databinding.ActivityNavigationOkkoDriverBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.cards.CardsActivity
import com.altevik.android.okko_driver.ui.coupons.CouponsActivity
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialog
import com.altevik.android.okko_driver.ui.dialog.back_to_fishka.BackToFishkaDialog
import com.altevik.android.okko_driver.ui.dialog.logout.LogoutDialog
import com.altevik.android.okko_driver.ui.dialog.new_password.InfoDialog
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity
import com.altevik.android.okko_driver.ui.transactions.TransactionsActivity
import com.altevik.android.okko_driver.ui.util.changeStatusBarColor
import com.altevik.android.okko_driver.ui.util.changeStatusBarTextColor
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class NavigationOkkoDriverActivity : BaseActivity<ActivityNavigationOkkoDriverBinding>(),
    MainActivityCallback {
    companion object {
        private const val PASSWORD_CHANGED = "PASSWORD_CHANGED"
        private const val TOKA_LINK = "TOKA_LINK"

        /**
         * Builds the launch intent. A null flag is stored as a null extra and reads back as false
         * through getBoolean in onExtras.
         */
        fun getIntent(
            context: Context,
            isPasswordChanged: Boolean? = false,
            isTokaLink: Boolean? = false,
            openedFromAuth: Boolean = false
        ): Intent {
            return Intent(context, NavigationOkkoDriverActivity::class.java).apply {
                putExtra(PASSWORD_CHANGED, isPasswordChanged)
                putExtra(TOKA_LINK, isTokaLink)
                // Literal key, read and removed again by getMainFragmentArgs.
                putExtra("openedFromAuth", openedFromAuth)
            }
        }
    }

    /**
     * Stays null until onExtras sets it; only true makes showPasswordChangedDialog show the
     * dialog.
     */
    private var isPasswordChanged: Boolean? = null

    @Inject
    lateinit var sharedPrefsDataManager: SharedPrefsDataManager

    private var onBackPressedCallback: OnBackPressedCallback? = null

    private val viewModel: NavigationOkkoDriverViewModel by viewModels { viewModelFactory }

    /**
     * Starts on the main tab, so the first tab change records the main tab as previousScreen.
     */
    private var currentScreen: Int? = R.id.navigation_driver_main
    private var previousScreen: Int? = null
    /**
     * Pending scan items are set by onCardScanClicked or onCouponScanClicked and used once by the
     * scan branch of navigate.
     */
    private var scanCard: CardUiModel? = null
    private var scanCoupon: FuelCouponUiModel? = null
    /**
     * Rx bus subscriptions, disposed together in onDestroy.
     */
    private val disposables = mutableListOf<Disposable>()

    private var navController: NavController? = null

    override fun initBinding(): ActivityNavigationOkkoDriverBinding {
        return ActivityNavigationOkkoDriverBinding.inflate(layoutInflater)
    }

    private fun auth(authAction: String) {
        startActivity(AuthOkkoDriverActivity.getIntent(this,
            authAction,
            sharedPrefsDataManager.isTokaLink()))
    }

    private fun dispose() {
        disposables.forEach {
            it.dispose()
        }
    }

    /**
     * Reads openedFromAuth and then removes it from the intent. Only the first call, made when the
     * graph is set up, can return true; later main-tab navigations pass false.
     */
    private fun getMainFragmentArgs(): Bundle {
        val args = Bundle()
        args.putBoolean("openedFromAuth", intent?.getBooleanExtra("openedFromAuth", false) ?: false)
        intent?.removeExtra("openedFromAuth")
        return args
    }

    private fun initNavigation() {
        navController = findNavController(R.id.nav_host_navigation_okko_driver)
        // The graph is set together with the main args so that its start destination receives
        // openedFromAuth.
        navController?.navInflater?.inflate(R.navigation.nav_graph_main_okko_driver)
            ?.let { graph ->
                navController?.setGraph(graph, getMainFragmentArgs())
            }
        binging {
            // Selections set in code through selectedItemId also reach this listener. It records
            // the previous tab, navigates, and returns true so the item shows as selected.
            navView.setOnItemSelectedListener { item ->
                previousScreen = currentScreen
                currentScreen = item.itemId
                navigate(item.itemId)
                true
            }
        }

        // Back on the main fragment closes the activity. From any other destination it selects the
        // main tab, and the listener then navigates there.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binging {
                    if (navController?.currentDestination?.id == R.id.MainDriverFragment) {
                        finish()
                    } else {
                        navView.selectedItemId = R.id.navigation_driver_main
                    }
                }
            }

        }
        onBackPressedCallback?.let {
            onBackPressedDispatcher.addCallback(this, it)
        }
    }

    private fun navigate(id: Int) {
        when (id) {
            // This tab does not navigate. Passing true keeps previousScreen as the listener set
            // it, so cancelling returns to the tab that was shown before.
            R.id.navigation_fishka -> {
                analytics.click(Click.MAIN_BACK_TO_FISHKA_CLICK)
                onBackToFishkaClick(true)
            }

            R.id.navigation_driver_main -> {
                analytics.click(Click.MAIN_MAIN_CLICK)
                navController?.navigate(R.id.MainDriverFragment, getMainFragmentArgs())
            }

            R.id.navigation_scan -> {
                analytics.click(Click.MAIN_SCAN_CLICK)
                // Pops the current destination before pushing the next one, so switching tabs does
                // not grow the back stack.
                navController?.popBackStack()
                navController?.navigate(
                    R.id.ScanDriverFragment, Bundle().apply {
                        // Both are null when the tab is tapped directly, so the fragment then gets
                        // a bundle with null entries.
                        putParcelable("card", scanCard)
                        putParcelable("coupon", scanCoupon)
                    }
                )
                // Cleared so that a later plain selection of the scan tab does not reuse an old
                // card or coupon.
                scanCard = null
                scanCoupon = null
            }

            R.id.navigation_menu -> {
                analytics.click(Click.MAIN_MENU_CLICK)
                navController?.popBackStack()
                navController?.navigate(R.id.MenuDriverFragment)
            }
        }
    }

    /**
     * With false, previousScreen is forced to the menu tab, so cancelling the dialog selects the
     * menu.
     */
    private fun onBackToFishkaClick(isClickBack: Boolean) {
        if (!isClickBack) {
            previousScreen = R.id.navigation_menu
        }
        showDialog(BackToFishkaDialog.newInstance())
    }

    private fun showPasswordChangedDialog() {
        if (isPasswordChanged == true) {
            analytics.view(Page.NEW_PASS_POPUP_VIEW)
            showDialog(InfoDialog.newInstance(titleId = R.string.new_password_dialog_title,
                subTitleId = R.string.password_changed_subtitle,
                buttonText = R.string.button_clearly,
                action = "PASSWORD_WAS_CHANGED")
                .setOnDialogListener(object : InfoDialog.DialogListener {
                    override fun onDismiss() {
                        // Writes false back into the intent and the field, so the intent no longer
                        // carries the flag as true.
                        intent.putExtra(PASSWORD_CHANGED, false)
                        isPasswordChanged = false
                    }
                }))
        }
    }

    private fun subscribe() {
        subscribeOnClickMain()
        // The state is reset to false before acting, so the same value does not launch login
        // twice. The activity then opens login and finishes every activity in the task.
        started(viewModel.onLogoutState) { isLogout ->
            if (isLogout) {
                viewModel.onLogoutState.value = false
                auth("login")
                finishAffinity()
            }
        }
    }

    //FOR CATCH CLICK ON SELECTED ITEM
    private fun subscribeOnClickMain() {
        // Each bus event selects the main tab again after 500 ms. The coroutine runs in
        // lifecycleScope, so it is cancelled if the activity is destroyed first.
        val disposable = RxBus.listen(ClickOnMainDriverEvent::class.java)
            .subscribe {
                lifecycleScope.launch {
                    delay(500)
                    binding?.navView?.selectedItemId = R.id.navigation_driver_main
                }
            }
        disposables.add(disposable)
    }

    override fun onDarkStatusBar(darkStatus: Boolean) {
        binging {
            changeStatusBarColor(this@NavigationOkkoDriverActivity)
            changeStatusBarTextColor(window, darkStatus)
        }
    }

    override fun onExtras(bundle: Bundle) {
        // getBoolean returns false when the key is missing.
        isPasswordChanged = bundle.getBoolean(PASSWORD_CHANGED)
        // Persisted to prefs, where auth() reads it back for the auth intent.
        sharedPrefsDataManager.setTokaLink(bundle.getBoolean(TOKA_LINK))
    }

    override fun configureWindowInsets() {
        changeTopSystemInsets(true)
    }

    override fun changeTopSystemInsets(fill: Boolean) {
        // Pads the root with the top system-bar inset only when fill is true, and always with the
        // bottom inset. Returning CONSUMED stops the insets from reaching child views.
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val windowInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingStart,
                    windowInset.top.takeIf { fill } ?: 0,
                    v.paddingEnd,
                    windowInset.bottom)

                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Navigation is set up first because the bus subscription and the callbacks change navView
     * selection.
     */
    override fun initUI() {
        super.initUI()
        initNavigation()
        subscribe()
        showPasswordChangedDialog()
    }

    override fun onCardClicked(card: CardUiModel) {
        CardsActivity.startCardDetails(this, card)
    }

    override fun onCouponClicked(coupon: FuelCouponUiModel) {
        CouponsActivity.startCouponDetails(this, coupon)
    }

    override fun onShowCards() {
        // Launched for a result, so a card chosen in CardsActivity comes back through
        // cardScanClickResult and leads to the scan tab.
        cardScanClickResult.launch(CardsActivity.getIntent(this))
    }

    override fun onShowCoupons() {
        couponScanClickResult.launch(CouponsActivity.getIntent(this))
    }

    override fun onShowTransactions() {
        startActivity(TransactionsActivity.getIntent(this))
    }

    override fun onShowTokaChargingProcess() {
        // A null fiscal model opens the in-progress charging view; onShowTokaChargingSuccess
        // passes a fiscal model instead.
        startActivity(TokaChargingActivity.getIntent(this, true, null))
    }


    override fun onShowTokaChargingSuccess(fiscal: TokaFiscalUiModel) {
        startActivity(TokaChargingActivity.getIntent(this, true, fiscal))
    }

    override fun onChangePassword() {
        auth("changePassword")
    }

    override fun onAddAccountClick() {
        auth("addAccount")
    }

    override fun onChoseAccountDialog() {
        showDialog(ChoseAccountDialog.newInstance())
    }

    override fun onLogoutClick() {
        showDialog(LogoutDialog.newInstance())
    }

    /**
     * Stores the card and selects the scan tab; the listener then calls navigate, which hands the
     * card to ScanDriverFragment.
     */
    override fun onCardScanClicked(card: CardUiModel) {
        scanCard = card
        binding?.navView?.selectedItemId = R.id.navigation_scan
    }

    override fun onCouponScanClicked(coupon: FuelCouponUiModel) {
        scanCoupon = coupon
        binding?.navView?.selectedItemId = R.id.navigation_scan
    }

    override fun onLogoutConfirmed() {
        analytics.event(Event.E_B2B_MAIN_LOGOUT_CONFIRMED)
        viewModel.logout()
    }

    /**
     * Opens the presentation navigation and closes this activity.
     */
    override fun onBackToFishkaConfirmed() {
        launchPresentationNavigation()
        finish()
    }

    /**
     * Restores the tab that was shown before Fishka was chosen, and does nothing if none was
     * recorded.
     */
    override fun onBackToFishkaCanceled() {
        (if (previousScreen != null) previousScreen else null)?.let { previousScreen ->
            binding?.navView?.selectedItemId = previousScreen

        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cardScanClickResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // On API 33 and above the typed getParcelable is used. Older versions use the
                // deprecated untyped call with a safe cast. A missing or differently typed value
                // gives null and is ignored.
                it?.data?.extras?.let { bundle ->

                    val card: CardUiModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("card", CardUiModel::class.java)
                    } else {
                        @Suppress("DEPRECATION") 
                        bundle.getParcelable<Parcelable>("card") as? CardUiModel
                    }

                    card?.let { cardModel -> onCardScanClicked(cardModel) }
                }
            }
        }

    /**
     * Same flow as cardScanClickResult, but for a coupon under the "coupon" key, ending in
     * onCouponScanClicked.
     */
    private val couponScanClickResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it?.data?.extras?.let { bundle ->

                    val coupon: FuelCouponUiModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("coupon", FuelCouponUiModel::class.java)
                    } else {
                        @Suppress("DEPRECATION") 
                        bundle.getParcelable<Parcelable>("coupon") as? FuelCouponUiModel
                    }
                    coupon?.let { couponModel -> onCouponScanClicked(couponModel) }
                }
            }
        }

    /**
     * Disposes the bus subscriptions and detaches the back callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose()
        onBackPressedCallback?.remove()
    }
}
