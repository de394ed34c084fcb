/*
 * Hosts the driver's card list. It inflates its layout, hands the Compose area to
 * CardsDriverScreen along with the shared view model and itself as the card click listener, and
 * forwards card picks, scan requests and exits to the hosting activity's callback. Cards are
 * fetched again on every resume, and a true logout state from the view model closes the whole
 * activity stack.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentDriverCardsBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.cards.ActivityCallback
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.view.compose.CardsListener

class CardsDriverFragment : BaseDriverFragment<FragmentDriverCardsBinding, ActivityCallback>(),
    CardsListener {

    private val viewModel: CardsDriverViewModel by viewModels { provideViewModelFactory() }

    /**
     * Registered in initUi with this fragment as owner and removed in onDestroy. It does the same
     * work as the on-screen back button, so a system back press logs the same click and leaves the
     * cards screen.
     */
    private val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {

            override fun handleOnBackPressed() {
                analytics.click(Click.MYCARDS_ARROWBACK_CLICK)
                activityCallback?.onFinishCards()
            }
        }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDriverCardsBinding.inflate(inflater, container, false)

    override fun viewModel() = viewModel

    private fun provideViewModelFactory() = viewModelFactory


    private fun initBackButton(binding: FragmentDriverCardsBinding) {
        binding.btnBack.setOnClickListener(::onBackButtonClicked)
    }

    private fun onBackButtonClicked(v: View) {
        analytics.click(Click.MYCARDS_ARROWBACK_CLICK)
        activityCallback?.onFinishCards()
    }

    /**
     * Only true acts: finishAffinity closes this activity and every activity below it in the same
     * task, and false is ignored.
     */
    private fun onLogoutStateChanged(value: Boolean) {
        if (value) {
            activity?.finishAffinity()
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.MYCARDS_VIEW)
        CardsDriverScreen(
            binding.composeView,
            viewModel,
            this,
            analytics
        ).draw()
        binging(::initBackButton)
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

    }

    /**
     * Logs the pick before asking the activity to open details for that card.
     */
    override fun onCardClick(card: CardUiModel) {
        analytics.click(Click.MYCARDS_CARD_PICK)
        activityCallback?.showCardDetails(card)
    }

    override fun onCardScannerClick(card: CardUiModel) {
        activityCallback?.onCardScanClicked(card)
    }

    override fun onDestroy() {
        super.onDestroy()
        callback.remove()
    }

    /**
     * Runs on every return to the foreground, so the list is requested again each time the
     * fragment resumes, in addition to the refresh the Compose screen starts.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun subscribe() {
        super.subscribe()
        started(viewModel.logoutState, ::onLogoutStateChanged)
    }
}
