/*
 * Hosts the card details screen: it reads the card passed through navigation, hands it to a view
 * model scoped to this fragment, and lets a Compose screen render it inside the binding's compose
 * view. Both back paths end in activityCallback?.backFromDetails(). Only the system back press
 * logs a click event; the on-screen arrow calls the same helper directly.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentCardDetailsBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.cards.ActivityCallback

class CardDetailsFragment : BaseDriverFragment<FragmentCardDetailsBinding, ActivityCallback>() {

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentCardDetailsBinding {
        return FragmentCardDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * ownerProducer scopes the view model to this fragment, so the card state lives as long as the
     * fragment and not the activity.
     */
    private val viewModel: CardDetailsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private val args: CardDetailsFragmentArgs by navArgs()

    /**
     * The callback is enabled from construction, so while it is registered it takes system back
     * presses away from the default handling.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.MYCARD_DETAILS_ARROWBACK_CLICK)
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        activityCallback?.backFromDetails()
    }

    override fun viewModel(): CardDetailsViewModel = viewModel

    override fun initUi() {
        super.initUi()
        analytics.view(Page.MYCARD_DETAILS_VIEW)
        CardDetailsScreen(binding.composeView, viewModel, analytics).draw()
        binging { btnBack.setOnClickListener { onBackPressed() } }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Pushes the navigation argument into the view model; the screen shows no card content until
     * this has set cardState.
     */
    override fun action() {
        viewModel.showCard(args.card)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback so it no longer receives back presses once the fragment is
        // destroyed.
        callback.remove()
    }
}
