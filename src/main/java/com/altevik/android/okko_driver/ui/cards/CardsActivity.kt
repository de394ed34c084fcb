/*
 * Hosts the cards navigation graph and chooses its first screen from the launch intent: the card
 * list, or one card's details when opened through startCardDetails. Card fragments drive it
 * through ActivityCallback. Scanning a card returns it to the caller as the activity result and
 * finishes. Leaving details either pops back to the list or finishes, depending on that same
 * launch intent.
 */
package com.altevik.android.okko_driver.ui.cards

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.okko_driver.NavGraphCardsDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.databinding.ActivityCardsBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverFragmentDirections
import com.altevik.android.okko_driver.ui.model.CardUiModel

class CardsActivity: BaseActivity<ActivityCardsBinding>(), ActivityCallback {

    private lateinit var navController: NavController

    override fun initBinding(): ActivityCardsBinding {
       return ActivityCardsBinding.inflate(layoutInflater)
    }

    private fun initNavigation() {
        navController = findNavController(R.id.cards_host)
        setupBehaviour()
    }

    private fun setupBehaviour() {
        // Both the ACTION flag and a readable card are needed; a flag without a card falls back to
        // the list.
        val intentNavigation =
            intent.extras?.getString("ACTION") == "OPEN_CARD_DETAILS" &&
                getCard() != null

        val direction = if (intentNavigation) {
            // The non-null assertion relies on intentNavigation having already checked getCard.
            NavGraphCardsDirections.openCardDetails(getCard()!!)
        } else {
            NavGraphCardsDirections.openCards()
        }

        navController.navigate(direction)
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }
    override fun onCardScanClicked(card: CardUiModel) {
        analytics.click(Click.CARDS_SCAN_FROM_CARD_CLICK, hashMapOf(
            "card_alias" to card.cardAlias
        ))
        val intent = Intent().apply {
            // Returned under the card extra key, which differs from the CARD_DETAILS key used to
            // open details.
            putExtra("card", card)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showCardDetails(card: CardUiModel) {
        val navAction = CardsDriverFragmentDirections.cardDetailsFragment(card)
        navController.navigate(navAction)
    }

    override fun backFromDetails() {
        val intentNavigation =
            intent.extras?.getString("ACTION") == "OPEN_CARD_DETAILS"
        // When details were the start screen there is no list behind them, so the activity
        // finishes instead of popping.
        if (intentNavigation) {
            finish()
        } else {
            navController.popBackStack()
        }
    }

    override fun onFinishCards() {
        finish()
    }

    private fun getCard(): CardUiModel? {
        // API 33 added the typed getParcelable; older releases use the untyped overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("CARD_DETAILS", CardUiModel::class.java)
        } else {
            intent.extras?.getParcelable("CARD_DETAILS")
        }
    }

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, CardsActivity::class.java)
        }

        fun startCardDetails(context: Context, card: CardUiModel) {
            val intent = Intent(context, CardsActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "ACTION" to "OPEN_CARD_DETAILS",
                        "CARD_DETAILS" to card
                ))
            }

            context.startActivity(intent)
        }
    }
}
