/*
 * Drives the partner list screen. obtainTransaction records where the user came from. onPostAttach
 * reports a view event with that source, then subscribes to the partner list, mapping each emitted
 * list to view models for the view. partnerClicked opens the detail screen with the chosen
 * partner's id, and onDetach disposes the interactor's work before the base class detaches.
 */
package com.altevik.android.presentation.ui.module.partners.partners;

import android.content.Intent;
import android.os.Bundle;

import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity;
import com.altevik.android.presentation.view_model.PartnerViewModel;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import java.util.List;

public class PartnersPresenter extends BasePresenterImpl<PartnersContract.View> implements PartnersContract.Presenter {

    private final PartnersInteractor partnersIteractor;

    private final PartnerViewModelMapper partnerViewModelMapper;

    /**
     * Remains 0 when the extras are null or lack "transition_from", because Bundle.getInt defaults
     * to 0; such visits are reported as "cardholder".
     */
    private int transitionFrom;

    public PartnersPresenter(UserInteractor interactor,
                             PartnersInteractor partnersIteractor,
                             PartnerViewModelMapper partnerViewModelMapper) {
        super(interactor);

        this.partnersIteractor = partnersIteractor;
        this.partnerViewModelMapper = partnerViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle intentExtras) {
        if (intentExtras != null) {
            transitionFrom = intentExtras.getInt("transition_from");
        }
        // Returns true whether or not extras were present, so a missing source never blocks the
        // screen.
        return true;
    }

    @Override
    public void onDetach() {
        // Disposed before super.onDetach, so no further partner emission should reach a view that
        // is being detached.
        partnersIteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // transition source 6 is reported as "map", anything else as "cardholder"
        AnalyticUtilsImpl.getInstance().sendEvent("e_partners_view",
                "source",
                transitionFrom == 6 ?
                        "map" :
                        "cardholder");

        // Each onNext replaces the full list shown in the view, so a later emission overwrites an
        // earlier one instead of appending to it.
        partnersIteractor.getAndLoadPartners(false,
                false,
                null,
                new BasePresentationObserver<List<PartnerModel>>() {
                    @Override
                    public void onNext(List<PartnerModel> partnerModels) {
                        getView().setPartners(partnerViewModelMapper.transformFrom(partnerModels));
                    }
                }
        );
    }

    @Override
    public void partnerClicked(PartnerViewModel model) {
        Intent intent = new Intent(getContext(), PartnerDetailingActivity.class);
        // The detail activity receives only the partner's id, under the key "id", not the whole
        // view model.
        intent.putExtra("id", model.getId());
        getContext().startActivity(intent);
    }
}
