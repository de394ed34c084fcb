/*
 * Fetches a partner's name by id through PartnersInteractor and keeps it in partnerName, which
 * DescriptionFragment reads when it builds its analytics events.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.app.Application
import com.altevik.android.domain.interactor.PartnersInteractor
import com.altevik.android.domain.model.PartnerModel
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

class DescriptionViewModel(
    application: Application,
    private val partnersInteractor: PartnersInteractor):
    BaseViewModel(application) {

    /**
     * Stays null until a fetch succeeds; an error resets it to null, so a later failed fetch
     * clears an earlier name.
     */
    var partnerName: String? = null
        private set
    fun  fetchPartnerName(partnerId: String) {
        partnersInteractor.getPartner(
            partnerId,
            object : BasePresentationSingleObserver<PartnerModel>() {
                override fun onSuccess(partner: PartnerModel) {
                    partnerName = partner.name
                }

                override fun onError(exception: Throwable) {
                    partnerName = null
                }
            }
        )
    }
}
