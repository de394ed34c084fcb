/*
 * Holds the filter state behind the offers filter bottom sheet. currentFilter is the filter the
 * sheet opened with, parsed from the arguments in obtainTransaction. onPostAttach copies it into
 * modifiedFilter, which every user action edits. defFilter is a blank filter whose partners become
 * every loaded partner id. After each edit, checkChanges compares modifiedFilter with both: reset
 * is enabled when it differs from the default, and accept when it differs from the starting
 * filter.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.offer_filter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OffersFilterPresenter extends BasePresenterImpl<OffersFilterContract.View> implements OffersFilterContract.Presenter {
    private OfferFilter currentFilter;
    private final OfferFilter defFilter;
    private OfferFilter modifiedFilter;
    private List<PartnerModel> partners;
    private final PartnersInteractor partnersInteractor;
    private final PartnerViewModelMapper partnersMapper;

    public OffersFilterPresenter(UserInteractor userInteractor, PartnersInteractor partnersInteractor, PartnerViewModelMapper partnerViewModelMapper) {
        super(userInteractor);
        this.partnersInteractor = partnersInteractor;
        this.partnersMapper = partnerViewModelMapper;
        this.defFilter = new OfferFilter();
    }

    /**
     * Example: opened with type 1, switching to 0 enables accept; switching back to 1 makes
     * modifiedFilter equal currentFilter again and disables it.
     */
    private void checkChanges() {
        getView().setResetButtonEnabled(!this.defFilter.equals(this.modifiedFilter));
        getView().setAcceptButtonEnabled(!this.currentFilter.equals(this.modifiedFilter));
    }

    private List<String> getAllPartnerIds() {
        ArrayList<String> arrayList = new ArrayList<>(this.partners.size());
        Iterator<PartnerModel> it = this.partners.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getId());
        }
        return arrayList;
    }

    /**
     * Runs once partners load. defFilter gains all ids so that an all-selected filter counts as
     * default. A filter with null or empty partners is expanded to all ids in both currentFilter
     * and modifiedFilter, so they stay equal and accept stays disabled, and the view gets null as
     * the selection.
     */
    private void setPartners() {
        if (this.partners == null) {
            return;
        }
        List<String> allPartnerIds = getAllPartnerIds();
        this.defFilter.setPartners(allPartnerIds);
        getView().setPartners(this.partnersMapper.transformFrom(this.partners));
        if (this.modifiedFilter.getPartners() == null || this.modifiedFilter.getPartners().isEmpty()) {
            this.currentFilter.setPartners(allPartnerIds);
            this.modifiedFilter.setPartners(allPartnerIds);
            getView().setSelectedPartners(null);
        } else {
            getView().setSelectedPartners(this.modifiedFilter.getPartners());
        }
    }

    @Override
    public void acceptClicked() {
        // Selecting every partner is stored as null; for example, 12 of 12 selected clears the
        // list, and then no partner analytics are sent.
        if (this.partners != null && this.modifiedFilter.getPartners() != null && this.modifiedFilter.getPartners().size() == this.partners.size()) {
            this.modifiedFilter.setPartners(null);
        }
        if (this.modifiedFilter.getPartners() != null && !this.modifiedFilter.getPartners().isEmpty()) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_offer_filter_partner_choose_click", "partners", this.modifiedFilter.getPartners().toString());
            AnalyticUtilsImpl.getInstance().sendEvent("a_offer_filter_confirm_click", "partners", this.modifiedFilter.getPartners().toString());
        }
        getView().callAcceptBtnAndDismiss();
    }

    @Override
    public OfferFilter getFilter() {
        return this.modifiedFilter;
    }

    /**
     * An absent bundle, missing key or empty string leaves a fresh OfferFilter, and the method
     * always returns true.
     */
    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle != null) {
            String filterJson = bundle.getString("filter");
            if (!TextUtils.isEmpty(filterJson)) {
                this.currentFilter = new Gson().fromJson(filterJson, OfferFilter.class);
            }
        }
        if (this.currentFilter == null) {
            this.currentFilter = new OfferFilter();
        }
        return true;
    }

    @Override
    public void offerTypeChanged(int offerType) {
        this.modifiedFilter.setType(offerType);
        checkChanges();
    }

    @Override
    public void onDetach() {
        // The partners request is disposed before the base detach runs.
        this.partnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        this.modifiedFilter = new OfferFilter(this.currentFilter);
        getView().setOffersType(this.modifiedFilter.getType(), false);
        // Partners load asynchronously; until onSuccess, partners stays null and checkChanges has
        // not yet run.
        this.partnersInteractor.getPartners(false, true, null, new BasePresentationSingleObserver<List<PartnerModel>>() {
            @Override
            public void onSuccess(List<PartnerModel> list) {
                OffersFilterPresenter.this.partners = list;
                OffersFilterPresenter.this.setPartners();
                OffersFilterPresenter.this.checkChanges();
            }
        });
    }

    /**
     * Starts a new filter, shows type -1 with animation, selects all partners when they are known
     * and clears the view's selection.
     */
    @Override
    public void resetFilterClicked() {
        this.modifiedFilter = new OfferFilter();
        getView().setOffersType(-1, true);
        if (this.partners != null) {
            this.modifiedFilter.setPartners(getAllPartnerIds());
        }
        getView().setSelectedPartners(null);
        checkChanges();
    }

    /**
     * An empty selection is treated as all partners, matching how setPartners expands an empty
     * filter.
     */
    @Override
    public void selectedPartnersListChanged(List<String> list) {
        if (list.isEmpty()) {
            this.modifiedFilter.setPartners(getAllPartnerIds());
        } else {
            this.modifiedFilter.setPartners(list);
        }
        checkChanges();
    }
}
