/*
 * Shows the driver menu by drawing MenuScreen into the binding's compose view and turning each
 * menu click into an analytics event plus an activity callback for navigation. initUi logs the
 * page view, draws the screen and calls onDarkStatusBar(false) on the activity if it implements
 * MainActivityCallback. subscribe shows a snackbar with the company name each time the view model
 * reports an account change.
 */
package com.altevik.android.okko_driver.ui.main.fragment.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.callback.MainActivityCallback
import com.altevik.android.okko_driver.databinding.FragmentDriverMenuBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseNavigationOkkoDriverFragment

class MenuDriverFragment : BaseNavigationOkkoDriverFragment<FragmentDriverMenuBinding>() {
    /**
     * Created by the base class's viewModelFactory and scoped to this fragment.
     */
    private val viewModel: MenuDriverViewModel by viewModels { viewModelFactory }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDriverMenuBinding = FragmentDriverMenuBinding.inflate(inflater, container, false)

    override fun viewModel(): MenuDriverViewModel = viewModel

    /**
     * Kept in a field so MenuScreen receives a bound reference to onMenuItemClick.
     */
    private val clickListener = this::onMenuItemClick

    /**
     * Each branch logs its click event before handing navigation to activityCallback. Because the
     * when is used as an expression over the enum, adding a MenuItemClick value will not compile
     * until it gets a branch here.
     */
    private fun onMenuItemClick(click: MenuItemClick) = when (click) {
        MenuItemClick.CARDS -> {
            analytics.click(Click.MENU_CARDS_CLICK)
            activityCallback.onShowCards()
        }

        MenuItemClick.COUPONS -> {
            analytics.click(Click.MENU_COUPONS_CLICK)
            activityCallback.onShowCoupons()
        }

        MenuItemClick.TRANSACTIONS -> {
            analytics.click(Click.MENU_TRANSACTIONS_CLICK)
            activityCallback.onShowTransactions()
        }

        MenuItemClick.CHANGE_PASSWORD -> {
            analytics.click(Click.MENU_CHANGE_PASS_CLICK)
            activityCallback.onChangePassword()
        }

        MenuItemClick.CHANGE_ACCOUNT -> {
            analytics.click(Click.MENU_ACCOUNT_SWITCH_CLICK)
            activityCallback.onChoseAccountDialog()
        }

        MenuItemClick.EXIT -> {
            analytics.click(Click.MENU_LOGOUT_CLICK)
            activityCallback.onLogoutClick()
        }
    }


    private fun showChangeAccountSnackBar(companyName: String) {
        // If the fragment has no view or the layout lacks snackbar_anchor, no snackbar is shown.
        view?.findViewById<View?>(R.id.snackbar_anchor)?.let { view ->
            Snackbar.make(view, getString(R.string.account_changed_text, companyName), Snackbar.LENGTH_LONG)
                .apply {
                    // Anchoring to the view it is made on places the snackbar above that view
                    // instead of at the bottom edge.
                    setAnchorView(view)
                    setBackgroundTint(ContextCompat.getColor(context, R.color.grey_dark))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                .show()
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.MENU_VIEW)
        MenuScreen(binding.composeView, viewModel, clickListener).draw()
        (activity as? MainActivityCallback)?.onDarkStatusBar(false)
    }

    override fun subscribe() {
        super.subscribe()
        // Each company name emitted by accountChanged is passed straight to
        // showChangeAccountSnackBar.
        started(viewModel.accountChanged) {
            showChangeAccountSnackBar(it)
        }
    }

    companion object {
        /**
         * Each value maps to exactly one branch in onMenuItemClick.
         */
        enum class MenuItemClick {
            CARDS,
            COUPONS,
            TRANSACTIONS,
            CHANGE_PASSWORD,
            EXIT,
            CHANGE_ACCOUNT
        }
    }
}
