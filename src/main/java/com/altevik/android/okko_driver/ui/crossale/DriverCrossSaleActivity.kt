/*
 * Runs the cross-sale flow inside the cross_sale_host navigation host. It reads a token, an
 * optional event and an optional card from the launch intent, then picks the first screen: card
 * selection when no card came in, otherwise the shop. Fragments report user actions through the
 * callback methods, and each one navigates a step further: card, shop, prepayment, payment, fiscal
 * receipt. The card stored here is what lets the pay step go ahead, and initUI must create
 * navController before any callback can navigate.
 */
package com.altevik.android.okko_driver.ui.crossale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.altevik.android.okko_driver.NavGraphCrossSaleDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.databinding.ActivityCrossSaleBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsFragmentDirections
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessFragmentDirections
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentFragmentDirections
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopFragmentDirections
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems

class DriverCrossSaleActivity : BaseActivity<ActivityCrossSaleBinding>(),
    DriverCrossSaleActivityCallback {

    /**
     * Required: setupBehaviour finishes the activity when this is null or empty.
     */
    private var token: String? = null
    private var card: CardUiModel? = null
    private var navController: NavController? = null
    /**
     * Forwarded unchanged to the shop, prepayment and pay destinations; the fiscal step does not
     * take it.
     */
    private var event: String? = null

    override fun initBinding(): ActivityCrossSaleBinding {
        return ActivityCrossSaleBinding.inflate(layoutInflater)
    }

    private fun initNavigation() {
        navController = findNavController(R.id.cross_sale_host)
        setupBehaviour()
    }

    private fun setupBehaviour() {
        // With no extras at all this block is skipped, so no destination is navigated to and the
        // activity stays open.
        intent.extras?.let { bundle ->
            token = bundle.getString("TOKEN", null)
            event = bundle.getString("EVENT", null)
            if (token.isNullOrEmpty()) {
                finish()
            } else {
                // On API 33 and above the typed getParcelable overload is used; older versions use
                // the untyped call.
                card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("CARD", CardUiModel::class.java)
                } else {
                    bundle.getParcelable("CARD")
                }
                // getIntent only adds a card of type Uah, so any other card type also starts at
                // card selection.
                if (card == null) {
                    navController?.navigate(NavGraphCrossSaleDirections.openCardSelection())
                } else {
                    token?.let {
                        navController?.navigate(
                            NavGraphCrossSaleDirections.startShop(
                                it, event
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    override fun onBackClicked() {
        navController?.popBackStack()
        // After popping, reaching the EmptyFragment destination means the flow has no screen left
        // to show, so the activity closes instead of showing an empty host.
        if ((navController?.currentBackStackEntry?.destination as FragmentNavigator.Destination).className == "com.altevik.android.okko_driver.ui.base.EmptyFragment")
            finish()
    }

    override fun onCardSelected(card: CardUiModel) {
        // Kept so that onPayPressed can build the pay step; until this is set, or a card arrives
        // in the intent, paying does nothing.
        this.card = card
        token?.let {
            navController?.navigate(DriverCrossSaleCardsFragmentDirections.openShop(it, event))
        }
    }

    override fun onClosePressed() {
        finish()
    }

    override fun onItemsSelected(selectedCrossSaleItems: SelectedCrossSaleItems) {
        val directions = DriverCrossSaleShopFragmentDirections.prepaymentFragment(
            selectedCrossSaleItems, event
        )
        navController?.navigate(directions)
    }

    override fun onPayPressed(selected: SelectedCrossSaleItems) {
        // With no card stored, the press is ignored and no navigation happens.
        card?.let { card ->
            val directions = DriverCrossSalePrePaymentFragmentDirections.pay(selected, card, event)
            navController?.navigate(directions)
        }
    }

    override fun onShowFiscal(receipt: CrossSaleFiscalUiModel) {
        val directions = DriverCrossSalePaymentProcessFragmentDirections.fiscal(receipt)
        navController?.navigate(directions)
    }

    companion object {
        fun getIntent(context: Context, token: String, card: CardUiModel?, event: String?): Intent {
            return Intent(context, DriverCrossSaleActivity::class.java).apply {
                putExtra("TOKEN", token)
                putExtra("EVENT", event)
                // A null card, or one whose cardType is not CardType.Uah, is left out of the
                // extras, which sends the user to card selection.
                if (card?.cardType is CardType.Uah) {
                    putExtra("CARD", card)
                }
            }
        }
    }
}
