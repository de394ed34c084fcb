package com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program;

import android.os.Bundle;

import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.DiscountPartnerModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardActivity;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;
import com.altevik.android.presentation.view_model.mapper.DiscountPartnerViewModelMapper;

import java.util.List;

/**
 * Finds the partners whose loyalty card the user can add and hands the chosen one on to the
 * card creation screen.
 */
public class AddBonusProgramPresenter extends BasePresenterImpl<AddBonusProgramContract.View> implements AddBonusProgramContract.Presenter {

    private final DiscountCardInteractor discountCardInteractor;
    private final DiscountPartnerViewModelMapper discountPartnerViewModelMapper;

    /**
     * Set by the cards tab: the chosen partner is handed on and this screen closes.
     */
    private boolean transferPartner;

    public AddBonusProgramPresenter(UserInteractor userInteractor, DiscountCardInteractor discountCardInteractor,
                                    DiscountPartnerViewModelMapper discountPartnerViewModelMapper) {
        super(userInteractor);
        this.discountCardInteractor = discountCardInteractor;
        this.discountPartnerViewModelMapper = discountPartnerViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            transferPartner = args.getBoolean("transfer_partner");
        }
        return true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        searchQueryChanged("");
    }

    @Override
    public void searchQueryChanged(String query) {
        getView().setLoading(true);
        discountCardInteractor.searchPartners(query == null ? "" : query.trim(),
                new BasePresentationSingleObserver<List<DiscountPartnerModel>>(this) {
                    @Override
                    public void onSuccess(List<DiscountPartnerModel> partners) {
                        getView().setLoading(false);
                        getView().showEmptyView(partners.isEmpty());
                        getView().setPartners(discountPartnerViewModelMapper.transformFrom(partners));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setLoading(false);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void partnerChosen(DiscountPartnerViewModel partner) {
        getContext().startActivity(CreateCardActivity.getLaunchIntent(getContext(), partner));
        if (transferPartner) {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public void onDetach() {
        discountCardInteractor.dispose();
        super.onDetach();
    }
}
